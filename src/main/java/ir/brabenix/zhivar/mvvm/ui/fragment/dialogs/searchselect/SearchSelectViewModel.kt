/*
 * Runs two server lookups for the search-select picker and publishes each as a LiveData of
 * Resource. searchQuery does free-text search and citySearchQuery fetches a list by field id. Both
 * post Loading first and then check connectivity through BaseViewModel's hasInternetConnection.
 * With a connection they post Success or Error from the repository response; without one they post
 * a NETWORK_ERROR.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue
import ir.brabenix.zhivar.mvvm.data.models.remote.response.searchselect.SearchSelectResponse
import ir.brabenix.zhivar.mvvm.data.repository.dialogs.searchselect.SearchSelectRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.launch
import retrofit2.Response

class SearchSelectViewModel(
    app: Application,
    val searchSelectRepository: SearchSelectRepository,
) : BaseViewModel(app) {

    var searchSelectList = MutableLiveData<Resource<SearchSelectResponse>>()
    /**
     * Returns the launched Job, and overlapping calls each post to the same LiveData.
     */
    fun searchQuery(fieldId: String, query: String) = viewModelScope.launch {
        searchSelectList.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = searchSelectRepository.searchQuery(fieldId, query)
            searchSelectList.postValue(handleSearchResultResponse(response))
        } else {
            searchSelectList.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
        }
    }


    /**
     * Observed by callers of citySearchQuery; the dialog in this package does not read it.
     */
    val citySearchSelectList = MutableLiveData<Resource<List<ItemValue>>>()
    fun citySearchQuery(fieldId: String) = viewModelScope.launch {
        citySearchSelectList.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = searchSelectRepository.citySearchQuery(fieldId)
            if (response.isSuccessful) {
                var res: List<ItemValue> = mutableListOf()
                response.body()?.let {
                    // The body may be a JSON array or a string holding array text, and both are
                    // parsed into ItemValue. A null body yields Success with an empty list.
                    res = if (it.isJsonArray)
                        Gson().fromJson(it.asJsonArray, Array<ItemValue>::class.java).toList()
                    else
                        Gson().fromJson(it.asString, Array<ItemValue>::class.java).toList()

                }
                citySearchSelectList.postValue(Resource.Success(res))
            }
        } else {
            citySearchSelectList.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
        }
    }

    private fun handleSearchResultResponse(response: Response<SearchSelectResponse>): Resource<SearchSelectResponse> {
        // Any 2xx response is wrapped with its body; every other status becomes SERVER_ERROR with
        // an empty message.
        return if (response.isSuccessful) Resource.Success(response.body()!!) else Resource.Error(
            "", null, ErrorType.SERVER_ERROR
        )
    }

}
