/*
 * Sends the sheet's two kinds of rating through RateRepository and publishes each request's state
 * on its own LiveData. setRate posts Loading first, then a Success it builds itself once the
 * repository call returns. setCallRate posts Loading only when online and passes on the server's
 * response. Both post a NETWORK_ERROR when there is no connection.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.rate

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.rate.CallRate
import ir.brabenix.zhivar.mvvm.data.models.local.rate.Rate
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.repository.rate.RateRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.launch

import retrofit2.Response

class RateViewModel(
    app: Application,
    val rateRepository: RateRepository
) : BaseViewModel(app, rateRepository) {

    /**
     * postValue may be called from any thread; values posted before the main thread handles them
     * are merged, so a quick Loading then Success can reach the observer as Success alone.
     */
    val rateResponse: MutableLiveData<Resource<BaseResponses>> = MutableLiveData()
    val callRateResponses: MutableLiveData<Resource<BaseResponses>> = MutableLiveData()

    /**
     * Loading is posted before the connection check, so it is posted even when offline.
     */
    fun setRate(rate: Rate) = viewModelScope.launch {
        rateResponse.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            rateRepository.setRate(rate)
            // The Success value is built here with result "1" rather than taken from the
            // repository call.
            val result = BaseResponses().apply {
                result = "1"
            }
            rateResponse.postValue(Resource.Success(result))
        } else
            rateResponse.postValue(
                Resource.Error(
                    app.getString(R.string.internet_error),
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
    }

    fun setCallRate(callRate: CallRate) = viewModelScope.launch {
        if (hasInternetConnection()) {
            callRateResponses.postValue(Resource.Loading())
            // Suspends until the repository returns the Retrofit Response.
            val response: Response<BaseResponses> = rateRepository.setCallRate(callRate)
            if (response.isSuccessful) {
                response.let {
                    // A successful response must carry a body, since !! throws on a null body.
                    callRateResponses.postValue(Resource.Success(it.body()!!))
                }
            } else {
                // A response that is not successful becomes a SERVER_ERROR whose text comes from
                // getMessage(response).
                callRateResponses.postValue(
                    Resource.Error(
                        getMessage(response),
                        errorType = ErrorType.SERVER_ERROR
                    )
                )
            }
        } else
            callRateResponses.postValue(
                Resource.Error(
                    "",
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
    }
}
