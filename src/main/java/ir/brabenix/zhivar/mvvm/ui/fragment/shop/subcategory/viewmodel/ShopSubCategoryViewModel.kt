package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.room.withTransaction
import ir.brabenix.zhivar.mvvm.data.models.db.shop.ShopDatabase
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopCategoryDao
import ir.brabenix.zhivar.mvvm.data.models.db.shop.dao.ShopProductsDao
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository
import ir.brabenix.zhivar.mvvm.util.forceRefresh
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopSubCategoryViewModel @Inject constructor(
    app: Application,
    var repositoryShop: ShopCategoryRepository,
    val state: SavedStateHandle,
    private val db: ShopDatabase,
    val categoryDao: ShopCategoryDao,
    val productsDao: ShopProductsDao

) : BaseShopViewModel(app,repositoryShop) {


    /**
     * linkedMapOf keeps insertion order.
     */
    var subCategoriesNameRoadMap = linkedMapOf<Int, String>()

    /**
     * Backed by SavedStateHandle, so the selected id survives process death; nothing loads until a
     * value is set.
     */
    val subCategoryData by lazy { state.getLiveData<Int>("subCategoryId") }

    val subCategoryFinallyData: LiveData<PagingData<ShopCategory>> = subCategoryData.switchMap {
        // When online, drop the cached categories and their paging keys so they are reloaded
        val result = MediatorLiveData<PagingData<ShopCategory>>()
        viewModelScope.launch {
            // The clear runs off the main thread and the pager is attached only after it finishes,
            // so the paging source built next starts from an empty cache; offline, the stored rows
            // are kept and shown.
            withContext(Dispatchers.IO) {
                if(networkConnection.hasInternet()) {
                    // Rows and remote keys are cleared together so no paging key is left pointing at
                    // deleted rows.
                    db.withTransaction {
                        categoryDao.deleteAllCategories(it)
                        categoryDao.deleteAllRemoteKeys(it)
                    }
                }
            }
            // cachedIn(viewModelScope) keeps the loaded pages across collectors and configuration
            // changes; a new request from switchMap starts a separate cached stream.
            result.addSource(repositoryShop.getCategories(it).cachedIn( viewModelScope)) { data -> result.value = data }
        }
        result
    }

    fun changeCategory(id: Int) {
        // setValue must run on the main thread, unlike postValue in setProductRequest.
        subCategoryData.value = id
    }

    fun reloadCategory() {
        // Re-emits the current id so switchMap clears the cache and builds a fresh stream.
        subCategoryData.forceRefresh()
    }


    var productsRequest = MutableLiveData<ShopProductsRequest>()

    val productsData: LiveData<PagingData<ShopProducts>> = productsRequest.switchMap { request ->
        // When online, drop the cached products and their paging keys so they are reloaded; the
        // clear runs off the main thread and the new pager is attached only after it finishes.
        val result = MediatorLiveData<PagingData<ShopProducts>>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if(networkConnection.hasInternet()) {
                    db.withTransaction {
                        productsDao.deleteAllProducts(request.categoryId)
                        productsDao.deleteAllRemoteKeys(request.categoryId)
                    }
                }
            }
            result.addSource(repositoryShop.getProducts(request).cachedIn(viewModelScope)) { data -> result.value = data }
        }
        result
    }

    fun setProductRequest(shopProductsRequest: ShopProductsRequest) {
        productsRequest.postValue(shopProductsRequest)
    }

    fun reloadProducts(){
        productsRequest.forceRefresh()
    }

}
