/*
 * Loads shop product details cache-first: the stored row is emitted while the server is asked, and
 * any fresh data is written back to the store. The result is then streamed from the store, not
 * from the response. Also exposes how many of a product are in the cart.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.repository

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopRepository
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ShopProductDetailsRepository @Inject constructor(
    val api: ShopApi,
    db: AppDatabase,
    val shopDb: ShopDatabase
) : BaseShopRepository(db) {
    fun getProductCountInCart(productId: Int) =
        shopDb.shopCartDao().getProductCount(productId)

    // Emits the cached product while loading, refreshes it from the server,
    // then streams the stored product as success (or as error if the refresh failed).
    fun getProductDetails(id: Int): Flow<Resource<ShopProductDetails>> = flow {

        // The first loading state carries no data and is emitted before any store read.
        emit(Resource.Loading(null))

        // first() takes one snapshot of the store rather than observing it.
        val cached = shopDb.shopProductDetailsDao().getProduct(id).first()
        emit(Resource.Loading("", cached))
        val resultFlow = try {
            val response = api.getProductDetails(id)
            // A failed response or null body leaves the store unchanged but still yields Success
            // with the stored row.
            if (response.isSuccessful) {
                val data = response.body()?.data
                if (data != null) {
                    // The requested id overwrites the response's id, so the saved row matches the
                    // id queried below.
                    data.id = id
                    shopDb.shopProductDetailsDao().insertProduct(data)
                }
            }
            shopDb.shopProductDetailsDao().getProduct(id).map { Resource.Success(it) }
        } catch (e: Throwable) {
            // Any Throwable from the request or insert becomes an Error state that still carries
            // the stored row.
            shopDb.shopProductDetailsDao().getProduct(id).map {
                Resource.Error(
                    message = "error",
                    data = it,
                    errorType = ErrorType.SERVER_ERROR
                )
            }
        }
        // emitAll keeps collecting the store's flow, so later inserts for this id emit again.
        emitAll(resultFlow)
    }

}
