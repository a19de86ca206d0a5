/*
 * Passes a search term straight to the shop API and returns the raw Retrofit response, leaving all
 * success checks to the caller; database access comes from the base repository.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.repository

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.ShopApi
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.search.ShopSearchResponse
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopRepository
import javax.inject.Inject
import retrofit2.Response

class ShopSearchRepository @Inject constructor(val api: ShopApi, db: AppDatabase) : BaseShopRepository(db) {

    suspend fun getSearchResult(value: String): Response<ShopSearchResponse> {
        return api.getSearchResult(value)
    }
}
