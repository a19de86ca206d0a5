/*
 * Runs a shop search on the view model's coroutine scope and publishes the outcome as a Resource
 * through searchData. getSearchResult calls the repository, then handleDataResult turns the
 * Retrofit response into Success or Error. An IOException from the network call becomes an Error
 * instead.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.search.ShopSearchResponse
import ir.brabenix.zhivar.mvvm.ui.base.BaseShopViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.repository.ShopSearchRepository
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class ShopSearchViewModel @Inject constructor(
    app: Application,
    var repository: ShopSearchRepository,
    val state: SavedStateHandle
) : BaseShopViewModel(app, repository) {

    val searchData: MutableLiveData<Resource<ShopSearchResponse>> = MutableLiveData()

    fun getSearchResult(value: String): Job = viewModelScope.launch {
        try {
            searchData.postValue(handleDataResult(repository.getSearchResult(value)))
        } catch (e: IOException) {
            // Only IOException is caught here. If the exception has no message, toString on the
            // nullable message gives the text "null".
            searchData.postValue(Resource.Error(e.message.toString(), null, ErrorType.SERVER_ERROR))
        }
    }

    private fun handleDataResult(response: Response<ShopSearchResponse>): Resource<ShopSearchResponse> {
        return if (response.isSuccessful) {
            // Success needs both an HTTP 2xx status and a body whose result equals "1". Any other
            // result, or a missing body, becomes a server error carrying the body's msg, which
            // reads "null" when absent.
            if (response.body()?.result == "1") {
                Resource.Success(response.body()!!)
            } else {
                Resource.Error(response.body()?.msg.toString(), null, ErrorType.SERVER_ERROR)
            }
        } else {
            Resource.Error(response.body()?.msg.toString(), null, ErrorType.SERVER_ERROR)
        }
    }
}
