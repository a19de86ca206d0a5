/*
 * Serves one product's details and its in-cart count to a screen as LiveData. The chosen id is
 * kept in the SavedStateHandle under "product_id", so it survives process recreation. Each id it
 * emits is switchMapped to the repository's product stream, after deleting that id's cached row
 * when online.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.repository.ShopProductDetailsRepository
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.forceRefresh

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

@Suppress("UNCHECKED_CAST")
class ShopProductDetailsViewModel @Inject constructor(
    app: Application, var repository: ShopProductDetailsRepository, private val db: ShopDatabase,
    val state: SavedStateHandle) : BaseShopViewModel(app, repository) {

    /**
     * Evaluated during construction, since productFinallyData's initializer reads it.
     */
    val productId: MutableLiveData<Int> by lazy {
            state.getLiveData<Int>("product_id")
    }

    val productFinallyData: LiveData<Resource<ShopProductDetails>> =
        productId.switchMap { id ->
            // Drop the cached product when online so it is fetched again
            runBlocking {
            // runBlocking holds the calling thread until the delete returns, so the query below
            // starts only after the row is gone; offline the cached row is served.
            if (networkConnection.hasInternet()) {
                db.shopProductDetailsDao().deleteProduct(id)
            }
        }
            this.repository.getProductDetails(id).asLiveData()
        }

    fun setProductId(productId: Int) {
        // postValue delivers the id on the main thread later, and only then does the switchMap
        // above load it.
        this.productId.postValue(productId)
    }

    fun reloadProduct() {
        productId.forceRefresh()
    }

    /**
     * Each call builds a new LiveData from the repository flow, so observe the result once per id
     * rather than calling this repeatedly.
     */
    fun productCountInCart(productId: Int) =
        repository.getProductCountInCart(productId).asLiveData()
}
