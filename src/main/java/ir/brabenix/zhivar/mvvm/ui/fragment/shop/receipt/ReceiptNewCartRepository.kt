/*
 * Supplies the receipt screen with data from the local shop database and the shop API. Cart rows
 * are read through the cart DAO and turned into invoice detail items, which the view model then
 * sends to the invoice endpoint. Cover names and the selected address are also read locally.
 * Payment is started by posting an event carrying the payment request address on the default
 * EventBus, not by a network call.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt

import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.DtlType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.InvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.PaymentType
import ir.brabenix.zhivar.mvvm.data.models.local.receipt.RequestInvoiceDetail
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopRepository
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ReceiptNewCartRepository @Inject constructor(
    val api: ShopApi ,
    db: AppDatabase ,
    val shopDb : ShopDatabase
) : BaseShopRepository(db) {

    /**
     * Sends the given items, with a false first flag, to the invoice creation endpoint; the view
     * model passes the list built by getInvoiceProductList.
     */
    suspend fun getInvoiceDetails(listProduct : MutableList<InvoiceDetail>) = api.createInvoice(RequestInvoiceDetail(false , listProduct))

    suspend fun getInvoiceProductList(): MutableList<InvoiceDetail> {
        val resultList = mutableListOf<InvoiceDetail>()
        // Each cart row yields one detail, in the same order. Every item is marked as online
        // payment, its price is converted to Long, and its product id is used both as id and as
        // the identity string.
        shopDb.shopCartDao().getProductsCartForReceipt().forEach { t->
            resultList.add(
                InvoiceDetail(
                    id = t.productId ,
                    addType = when (t.productType) {
                        // PRODUCT, ACCESS_GROUP and SCORE all map to E_SHOP and TILE maps to TILE;
                        // any other type gets -1, while invoiceDtlType still carries the raw cart
                        // type.
                        ProductType.PRODUCT.value -> DtlType.E_SHOP.value
                        ProductType.TILE.value -> DtlType.TILE.value
                        ProductType.ACCESS_GROUP.value -> DtlType.E_SHOP.value
                        ProductType.SCORE.value -> DtlType.E_SHOP.value
                        else -> -1
                    } ,
                    count = t.number ,
                    paymentType = PaymentType.ONLINE.value.toInt() ,
                    price = t.price.toLong() ,
                    identity = t.productId.toString() ,
                    invoiceDtlType = t.productType
                )
            )
        }
        return resultList
    }

    /**
     * Uses the same identity string and product type that the invoice response returns for each
     * product.
     */
    suspend fun getCoverNameOfReceipt(productId: String , productType: Int) = shopDb.shopCartDao().getCoverNameForReceipt(productId , productType)

    fun paymentPageRedirect(authenticateCode: String) {
        // For example, code abc gives baseUrl followed by api/payment/request?atu=abc.
        val adrs = ApiService.baseUrl + "api/payment/request?atu=" + authenticateCode
        // The address travels under the BACK_AND_PAYMENT tag; this method returns nothing and
        // opens no page itself.
        EventBus.getDefault().post(LoadAppEvent("BACK_AND_PAYMENT" , adrs))
    }

    suspend fun getAddress() = shopDb.shopAddressDao().getSelectedAddress()
}
