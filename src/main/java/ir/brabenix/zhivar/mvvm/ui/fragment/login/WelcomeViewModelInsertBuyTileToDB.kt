/*
 * Copies a buy-tile record's key and value into a new record marked with the success status, then
 * inserts it through the buy-tile repository.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.other.enums.BuyTileStatus

suspend fun insertBuyTileToDBAction(
    model: BuyTileModel,
    viewModel: WelcomeViewModel
) {
    val data = BuyTileModel(
        keyData = model.keyData,
        valueData = model.valueData,
        status = BuyTileStatus.SUCCESS.value
    )

    viewModel.buyTileRepository.insertBuyTileToDB(data)

}
