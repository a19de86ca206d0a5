/*
 * Manages score-bought products in the shop database, next to the app settings. Callers can clear
 * all access and tile products, add a product to the shopping list, or update one product's count
 * and price.
 */
package ir.brabenix.zhivar.mvvm.data.repository.buyscore

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product

class BuyScoreRepository(
    val shopDb: ShopDatabase,
    val db: AppDatabase
) {

    suspend fun getSetting(): Settings = db.appDao.getSettings()!!

    suspend fun deleteScoreProducts() = shopDb.productDao().deleteAllAccessAndTileProducts()

    suspend fun addScoreToProduct(scoreProduct: Product) =
        shopDb.productDao().addToShoppingList(scoreProduct)

    /**
     * Changes an existing row in place by productId rather than inserting, so the product must
     * already be added.
     */
    suspend fun updateScoreProductCount(scoreProduct: Product) =
        shopDb.productDao().updateScoreProduct(
            scoreProduct.productCount,
            scoreProduct.productPrice,
            scoreProduct.productId,
        )

}
