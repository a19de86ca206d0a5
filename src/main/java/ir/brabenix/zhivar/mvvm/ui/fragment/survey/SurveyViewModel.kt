/*
 * Exposes survey vote data to the UI through LiveData and forwards local survey storage calls to
 * the repository. getVoteInfo posts Loading into survey, then either the result of
 * handleVoteResponse or a network error. handleVoteResponse decides between success and server
 * error. The write calls and getSurveyId run in viewModelScope, so they are cancelled with the
 * ViewModel.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.survey

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import kotlinx.coroutines.launch

import retrofit2.Response

class SurveyViewModel(
    app: Application,
    val repos : SurveyRepository
) :
    BaseViewModel(app) {

        /**
         * Observed by the UI; each getVoteInfo call posts Loading, then one Success or Error.
         */
        val survey: MutableLiveData<Resource<VoteResponse>> = MutableLiveData()
        /**
         * Set only by getSurveyId.
         */
        val surveyId : MutableLiveData<Survey> = MutableLiveData()

        fun getVoteInfo(id: Int) = viewModelScope.launch {
            survey.postValue(Resource.Loading())
            // Without a connection the repository is never called.
            if (hasInternetConnection()) {
                val response = repos.getVoteInfo(id)
                survey.postValue(handleVoteResponse(response))
            } else {
                survey.postValue(
                    Resource.Error(
                        app
                            .getString(R.string.network_error), null,
                        ErrorType.NETWORK_ERROR
                    )
                )
            }
        }

        /**
         * Succeeds only when the HTTP call succeeded and result compares at or above "0" as a
         * string, so "1" passes and "-1" fails because '-' sorts before '0'.
         */
        private fun handleVoteResponse(response: Response<VoteResponse>): Resource<VoteResponse> {
            if (response.isSuccessful) {
                response.body()?.result!!.let { resultResponse ->
                    return if (resultResponse >= "0")
                        Resource.Success(response.body()!!)
                    else {
                        Resource.Error(
                            response.getMessage(),
                            null,
                            errorType = ErrorType.SERVER_ERROR
                        )
                    }

                }
            }
            // Reached when the HTTP response is not successful.
            return Resource.Error(response.getMessage(), null, errorType = ErrorType.SERVER_ERROR)
        }


        fun upsertSurvey(survey: Survey) = viewModelScope.launch {
            repos.upsertSurvey(survey)
        }

        fun updateSurvey(survey: Survey) = viewModelScope.launch {
            repos.updateSurvey(survey)
        }

        fun deleteSurvey(survey: Survey) = viewModelScope.launch {
            repos.deleteSurvey(survey)
        }

        /**
         * Returns the repository's value directly without launching a coroutine.
         */
        fun getSurvey(id: Int) = repos.getSurvey(id)

        fun getSurveyId(cId: Int) = viewModelScope.launch {
            surveyId.postValue(repos.getSurveyId(cId))
        }
}
