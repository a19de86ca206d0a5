/*
 * Runs the tile-purchase and wallet top-up data calls. Discount checks, invoice creation and the
 * purchased-item list go through the shared RetrofitInstance API. Purchase records, key-value
 * entries and the current wallet fee go through DAOs of the database handed to BaseRepository, and
 * no other state is kept.
 */
package ir.brabenix.zhivar.mvvm.data.repository.buytile

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.buytile.BuyTileModel
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.PaymentType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.GeneralBaseResponse
import ir.brabenix.zhivar.mvvm.data.models.remote.response.buytile.CheckDiscountRes
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import ir.brabenix.zhivar.mvvm.data.models.requests.buytile.CheckDiscountRequest
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import javax.inject.Inject
import retrofit2.Response

class BuyTileRepository @Inject constructor(db: AppDatabase) : BaseRepository(db){

    suspend fun checkDiscountCode(checkDiscountRequest : CheckDiscountRequest):
            Response<CheckDiscountRes> {
        return RetrofitInstance.api.checkDiscountCode(checkDiscountRequest)
    }

    /**
     * Despite its name, this posts the request to the createInvoice endpoint, so each call creates
     * an invoice on the server.
     */
    suspend fun getInvoiceDetails(requestInvoiceDetail: RequestInvoiceDetail):
            Response<InvoiceResDetailResponse> {
        return RetrofitInstance.api.createInvoice(requestInvoiceDetail)
    }

    suspend fun insertBuyTileToDB(data: BuyTileModel) {
        db.getBuyTileDao().insertData(data)
    }

    suspend fun getCurrentWalletFee(): Long = db.getWalletDao().getCurrentFee()

    suspend fun insertKeyValueData(keyValueData: KeyValueData) {
        db.getKeyValueDataDao().insertKeyValueData(keyValueData)
    }

    suspend fun createWalletTopUpInvoice(amount: Long): Response<InvoiceResDetailResponse> {
        // A single WALLET line with count 1 makes the price the whole charge; an amount of 50000
        // gives one line priced 50000, paid online.
        val invoiceDetail = InvoiceDetail(
            invoiceDtlType = ProductType.WALLET.value,
            paymentType = PaymentType.ONLINE.value,
            price = amount,
            count = 1
        )
        // useScore is false, so the request does not ask for score to be used on the top-up.
        val request = RequestInvoiceDetail(useScore = false, products = listOf(invoiceDetail))
        return RetrofitInstance.api.createInvoice(request)
    }

    suspend fun getPurchasedItemsFromServer(): Response<GeneralBaseResponse<List<String>>> =
        RetrofitInstance.api.getPurchasedItems()

}
