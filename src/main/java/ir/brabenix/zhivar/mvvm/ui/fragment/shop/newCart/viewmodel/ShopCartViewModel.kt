/*
 * Holds the shop cart screen state: cart rows read from the local shop database are put into a
 * saved-state LiveData, and each new value is switched into the repository's getCart flow to give
 * the joined product list wrapped in Resource. The price total and selected address come straight
 * from the DAO and repository as LiveData. Calling setCartData or reloadCart fills cartData and so
 * starts cartFinallyData; the delete calls only change the database and do not touch cartData.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopCart
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.repository.ShopCartRepository
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShopCartViewModel @Inject constructor(
    app: Application, var repository: ShopCartRepository,
    private val shopDb: ShopDatabase, state: SavedStateHandle
) :
    BaseShopViewModel(app, repository) {

    val address: LiveData<String?> = repository.getSelectedAddress()
    /**
     * Stored under the shop_cart key of the SavedStateHandle; while that key has no value,
     * cartFinallyData emits nothing.
     */
    val cartData: MutableLiveData<List<ShopCart>?> = state.getLiveData<List<ShopCart>?>("shop_cart")

    /**
     * Each new cartData value drops the previous getCart source and observes a new one; the list
     * is forced non-null, so cartData must only be given a list.
     */
    val cartFinallyData: LiveData<Resource<List<ShopProductsJoinCart>>> = cartData.switchMap {
        this.repository.getCart(it!!).asLiveData()
    }
    val cartPrice: LiveData<Double?> = shopDb.shopCartDao().getFinalCartPrice().asLiveData()
    /**
     * Assigning value directly works because viewModelScope runs on the main dispatcher.
     */
    fun setCartData(): Job = viewModelScope.launch {
        cartData.value= shopDb.shopCartDao().getCart()

    }

    fun reloadCart() {
        setCartData()
    }

    fun deleteCart(): Job = viewModelScope.launch {
        shopDb.shopCartDao().deleteCart()
    }
    fun deleteItemCart(id: Int): Job = viewModelScope.launch {
        shopDb.shopCartDao().deleteProductsOfCart(id)
    }
}
