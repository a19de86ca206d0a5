/*
 * Turns a suspending Retrofit call into a Resource, directly or as a one-shot LiveData, with the
 * exception type choosing the error message and type.
 */
package ir.brabenix.zhivar.mvvm.util.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.GeneralBaseResponse
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import java.io.IOException

import kotlinx.coroutines.TimeoutCancellationException

import okhttp3.ResponseBody

import retrofit2.HttpException

fun <T> safeApiCallToLiveData(response: suspend () -> GeneralBaseResponse<T>): LiveData<Resource<GeneralBaseResponse<T>>?> =
    liveData {
        // The block starts when the LiveData gains an active observer and emits a single result.
        emit(safeApiCall(response))
    }


/**
 * Runs the API call and wraps its result or failure in a [Resource].
 * */
suspend fun <T> safeApiCall(apiCall: suspend () -> GeneralBaseResponse<T>): Resource<GeneralBaseResponse<T>>? {
    Resource.Loading<GeneralBaseResponse<T>>("")
    return try {
        Resource.Success(apiCall())
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        // HTTP and timeout failures map to SERVER_ERROR, I/O failures to NETWORK_ERROR, and any
        // other exception to null.
        return when (throwable) {
            is HttpException -> {
                val response = throwable.response()
                val errorBody = response?.errorBody()
                Resource.Error(getNetworkMessage(errorBody), null, ErrorType.SERVER_ERROR)
            }
            is TimeoutCancellationException -> {
                Resource.Error(throwable.message.toString(), null, ErrorType.SERVER_ERROR)
            }
            is IOException -> {
                Resource.Error(
                    "لطفا وضعیت اتصال اینترنت خود را بررسی نمایید!",
                    null,
                    ErrorType.NETWORK_ERROR
                )
            }
            else -> {
                null
            }
        }
    }
}

private fun getNetworkMessage(errorBody: ResponseBody?): String {
    // Reads the whole error body as text, which consumes it; a missing body falls back to a fixed
    // message.
    return errorBody?.string() ?: "لطفا وضعیت اتصال اینترنت خود را بررسی نمایید"
}
