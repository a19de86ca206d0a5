/*
 * Gives the survey screen one access point: vote info comes from the remote API, while survey rows
 * are read and written through the local database's survey DAO.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.survey

import androidx.lifecycle.LiveData

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.local.survey.Survey

import retrofit2.Response

class SurveyRepository(
    val db: AppDatabase
) {

    /**
     * Returns the raw Retrofit Response, so callers check success and body themselves.
     */
    suspend fun getVoteInfo(id: Int): Response<VoteResponse> = RetrofitInstance.api.getVote(id)

    suspend fun upsertSurvey(survey: Survey) {
        db.getSurveyDao().upsertSurvey(survey)
    }

    suspend fun updateSurvey(survey: Survey) {
        db.getSurveyDao().updateSurvey(survey)
    }

    suspend fun deleteSurvey(survey: Survey) {
        db.getSurveyDao().deletetSurvey(survey)
    }

    fun getSurvey(id: Int): LiveData<Survey> = db.getSurveyDao().getSurvey(id)

    suspend fun getSurveyId(cId: Int) = db.getSurveyDao().getSurveyId(cId)
}
