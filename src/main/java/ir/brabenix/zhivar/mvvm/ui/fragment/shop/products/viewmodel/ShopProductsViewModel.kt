/*
 * Keeps the current product request in saved state and turns every new request into a fresh paged
 * stream. When online, it first clears that category's cached rows on IO. It then attaches the
 * repository's pager, cached in viewModelScope. It also flattens the filter map into a list.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.room.withTransaction

import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsFiltersRequest
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.repository.ShopProductsRepository
import ir.brabenix.zhivar.mvvm.util.forceRefresh

import javax.inject.Inject

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopProductsViewModel @Inject constructor(
    app: Application,
    var repository: ShopProductsRepository,
    private val db: ShopDatabase,
    private val dao: ShopProductsDao,
    state: SavedStateHandle
) : BaseShopViewModel(app, repository){

    var filterList = mutableMapOf<Int, ShopProductsFiltersRequest>()

    val productsQuery: MutableLiveData<ShopProductsRequest> by lazy {
        // The stored value is a whole ShopProductsRequest, even though the key is named
        // "subCategoryId".
        state.getLiveData<ShopProductsRequest>("subCategoryId")
    }
    fun setProductsQuery(shopProductsRequest: ShopProductsRequest) {
        // postValue can be called from any thread. Several posts made before the main thread runs
        // deliver only the last one.
        productsQuery.postValue(shopProductsRequest)
    }


    // When online, cached products and remote keys of the category are cleared before a new load
    @ExperimentalPagingApi
    @InternalCoroutinesApi
    val productsData: LiveData<PagingData<ShopProducts>> = productsQuery.switchMap {
        // The new pager is attached only after the clear finishes, so it never reads stale rows
        // of the category; the clear runs off the main thread.
        val result = MediatorLiveData<PagingData<ShopProducts>>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
               // When offline, nothing is deleted, so the pager can still show the cached rows.
               if (networkConnection.hasInternet()){
                   // Both deletes commit together, so a category never keeps products without
                   // their remote keys, or keys without their products.
                   db.withTransaction {
                       dao.deleteAllProducts(it.categoryId)
                       dao.deleteAllRemoteKeys(it.categoryId)
                   }
               }
            }
            // This runs on the main thread because viewModelScope uses the main dispatcher, which
            // the value setter requires. cachedIn shares one loaded PagingData with observers that
            // subscribe again.
            result.addSource(repository.getProducts(it).cachedIn(viewModelScope)) { data -> result.value = data }
        }
        // The mediator is returned while still empty. When a new query arrives, switchMap drops
        // it, so the older pager stops reaching observers.
        result
    }

    fun reloadProducts() = productsQuery.forceRefresh()

    /**
     * The list follows the map's iteration order. An empty map gives an empty list.
     */
    fun changeMapToListFilter(map: MutableMap<Int, ShopProductsFiltersRequest>): List<ShopProductsFiltersRequest>{
        val list = arrayListOf<ShopProductsFiltersRequest>()
        map.forEach {
            list.add(it.value)
        }
        return list
    }
}
