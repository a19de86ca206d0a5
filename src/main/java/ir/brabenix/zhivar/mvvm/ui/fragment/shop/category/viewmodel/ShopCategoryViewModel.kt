/*
 * Exposes paged categories for a category id held in SavedStateHandle. Each id emission passes
 * through switchMap, which, when online, empties cached categories and remote keys, then attaches
 * a fresh pager from the repository. Observers of categoryFinallyData see only the latest id's
 * pager. reloadCategory re-triggers this chain through forceRefresh on the id LiveData.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel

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
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository
import ir.brabenix.zhivar.mvvm.util.forceRefresh
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopCategoryViewModel @Inject constructor(
    app: Application,
    val repository: ShopCategoryRepository,
    private val db: ShopDatabase,
    private val dao: ShopCategoryDao,
    state: SavedStateHandle
) : BaseShopViewModel(app) {

    /**
     * Backed by the saved state under "categoryId" with default 0, so the id survives process
     * recreation and writes to it persist.
     */
    private val categoryData: MutableLiveData<Int> by lazy { state.getLiveData("categoryId", 0) }

    val categoryFinallyData: LiveData<PagingData<ShopCategory>> = categoryData.switchMap {
        // When online, drop the cached categories so the mediator loads them afresh; the clear runs
        // off the main thread and the new pager is attached only after it finishes.
        val result = MediatorLiveData<PagingData<ShopCategory>>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Offline, nothing is deleted, so the paging source keeps serving previously
                // stored categories.
                if (networkConnection.hasInternet()) {
                    db.withTransaction {
                        // Inside withTransaction, `it` is still the switchMap category id.
                        // Categories and remote keys are therefore cleared together, and the
                        // mediator never sees keys without rows.
                        dao.deleteAllCategories(it)
                        dao.deleteAllRemoteKeys(it)
                    }
                }
            }
            // cachedIn ties the loaded pages to viewModelScope, so they survive configuration
            // changes.
            result.addSource(repository.getCategories(it).cachedIn(viewModelScope)) { data -> result.value = data }
        }
        result
    }

    fun reloadCategory() = categoryData.forceRefresh()
}
