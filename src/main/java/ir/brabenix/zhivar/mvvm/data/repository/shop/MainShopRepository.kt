/*
 * Exposes the cart's product count as a Flow and changes a product's cart quantity, both through
 * the shop database's cart DAO.
 */
package ir.brabenix.zhivar.mvvm.data.repository.shop

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MainShopRepository @Inject constructor(
    db: AppDatabase,
    val api: ShopApi,
    val shopDb: ShopDatabase
) : BaseRepository(db) {

    var getCartSize: Flow<Int> = shopDb.shopCartDao().getProductsCount()

    /**
     * mode goes to the DAO as given and defaults to "add"; any other value is interpreted only by
     * the DAO.
     */
    suspend fun addProductsToCart(productId: Int, mode: String = "add") {
        shopDb.shopCartDao().updateNumberProductsCart(productId, mode)
    }
}
