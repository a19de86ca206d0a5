/*
 * Supplies the cart screen with the selected address and a cart stream. getCart shows cached rows,
 * sends the given rows to the server, adds any returned product ids to the local cart, then
 * streams the local cart as success or error.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopCart
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart
import ir.brabenix.zhivar.mvvm.data.repository.shop.MainShopRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopRepository
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ShopCartRepository @Inject constructor(
    val api: ShopApi,
    db: AppDatabase,
    val shopDb: ShopDatabase,
    val mainShopRepository: MainShopRepository
) : BaseShopRepository(db) {

    /**
     * Turns the DAO flow into LiveData, which collects only while it has active observers.
     */
    fun getSelectedAddress(): LiveData<String?> =
        shopDb.shopAddressDao().getIsSelectedAddress().asLiveData()

    // Emits the cached cart first, then syncs with the server and keeps streaming the local cart.
    fun getCart(shopCart: List<ShopCart>): Flow<Resource<List<ShopProductsJoinCart>>> = flow {
        // This first state carries no data, so a loader can show before the database read.
        emit(Resource.Loading(null))
        val cached = shopDb.shopCartDao().getProductsCart().first()
        // A one-shot read of the cached rows lets the cart show while the request runs.
        emit(Resource.Loading("", cached))
        val result: Flow<Resource<List<ShopProductsJoinCart>>> = try {
            val response = api.getCart(shopCart)
            if (response.isSuccessful) {
                // A null body means the server holds no row the local cart lacks.
                val cart = response.body()
                if (cart != null) {
                    // This runs before the flow below is collected, so the streamed rows include
                    // the server's additions.
                    mainShopRepository.addProductsToCart(cart.productId)
                }
                shopDb.shopCartDao().getProductsCart().map { Resource.Success(it) }
            } else {
                // An unsuccessful response streams the local cart as an error.
                shopDb.shopCartDao().getProductsCart().map { Resource.Error("error", it, ErrorType.SERVER_ERROR) }
            }
        } catch (throwable: Throwable) {
            // A thrown request or write ends in the same local error stream as a failed response.
            shopDb.shopCartDao().getProductsCart().map { Resource.Error("error", it, ErrorType.SERVER_ERROR) }
        }
        // Collection passes to the chosen DAO flow, so later cart changes keep arriving until the
        // collector stops.
        emitAll(result)
    }
}
