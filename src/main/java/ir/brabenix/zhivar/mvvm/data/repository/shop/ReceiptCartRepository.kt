/*
 * Reads shop product lists by product type and, before payment, clears access and tile products
 * and posts an EventBus event carrying the payment URL.
 */
package ir.brabenix.zhivar.mvvm.data.repository.shop

import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.eventBus.LoadAppEvent
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product
import ir.brabenix.zhivar.mvvm.data.models.local.shop.ProductType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ReceiptCartRepository(val shopDB: ShopDatabase) {

     val paymentUrl = "api/payment/request?atu="

    suspend fun getShoppingList(productType : String): List<Product>{
        return when(productType){
            // TILE and ACCESS_GROUP share one combined list and SCORE has its own; any other
            // string, unknown ones included, gets the full shopping list.
            ProductType.TILE.eName ,ProductType.ACCESS_GROUP.eName -> shopDB.productDao().getTileAccessShopList(ProductType.TILE.eName, ProductType.ACCESS_GROUP.eName)
            ProductType.SCORE.eName -> shopDB.productDao().getScoreShopList(ProductType.SCORE.eName)
            else -> shopDB.productDao().getShoppingList()
        }
    }

    suspend fun paymentPageRedirect(authenticateCode: String) {
        withContext(Dispatchers.IO){
            shopDB.productDao().deleteAllAccessAndTileProducts()
        }
        // The code is appended as the atu query value: code abc gives baseUrl +
        // "api/payment/request?atu=abc".
        EventBus.getDefault().post(LoadAppEvent("BACK_AND_PAYMENT", ApiService.baseUrl + paymentUrl + authenticateCode))
    }
}
