/*
 * A thin pass-through from the invoice screens to AppOnAPI: list requests go by page and page
 * size, detail requests go by numeric invoice id, and the database is only held.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors

import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase

class ShoppingFactorsRepository(
    val db: ShopDatabase,
    private val api: AppOnAPI
) {
    /**
     * دریافت لیست فاکتورها
     */
    suspend fun getAllFactorsFromServer(page: Int, pageSize: Int) =
        api.getMyInvoices(page, pageSize)

    /**
     * دریافت جزئیات فاکتور
     */
    suspend fun getFactorDetailsFromServer(invoiceId: Int) =
        api.getInvoiceDetails(invoiceId)
}
