/*
 * Loads an exam's questions through ExamRepository and publishes each stage to the questions
 * LiveData as a Resource. getQuestions posts Loading first, then a network Error when offline or
 * on an IOException, a Success carrying the response body, or a server Error.
 * handleQuestionResponse turns the Retrofit response into that final Resource.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.exam

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

import java.io.IOException

class ExamViewModel(
    app: Application,
    private val repos: ExamRepository
) : BaseViewModel(app) {


    /**
     * Each call posts Loading and then one Success or Error, unless the coroutine is cancelled.
     * postValue lets the coroutine update it from any thread.
     */
    val questions: MutableLiveData<Resource<JsonObject>> = MutableLiveData()


    fun getQuestions(examId:String) = viewModelScope.launch {
        questions.postValue(Resource.Loading())

        if (!hasInternetConnection()) {
            questions.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    errorType = ErrorType.NETWORK_ERROR
                )
            )

            return@launch
        }

        try {
            val response = repos.getQuestions(examId)

            questions.postValue(handleQuestionResponse(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            questions.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
        } catch (e: Exception) {
            questions.postValue(Resource.Error("ServerError", errorType = ErrorType.SERVER_ERROR))
        }

    }


    private fun handleQuestionResponse(response: Response<JsonObject>): Resource<JsonObject> {
        if (response.isSuccessful) {
            // A successful response whose body is null still ends as a server error.
            response.body()?.let { dataResponse ->

                return Resource.Success(dataResponse)
            }
            return Resource.Error("ServerError", errorType = ErrorType.SERVER_ERROR)
        }


        return Resource.Error("ServerError", errorType = ErrorType.SERVER_ERROR)
    }




}
