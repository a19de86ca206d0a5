package ir.brabenix.zhivar.mvvm.ui.fragment.exam

import com.google.gson.JsonObject

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.view.fragment.content.ExamFragment

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Response

class ExamRepository(
    db: AppDatabase
) : BaseRepository(db) {

    // The request body is built from the exam id held by ExamFragment, not from the parameter
    suspend fun getQuestions(examId:String): Response<JsonObject> {

        // The examId parameter is never read; the exam id is sent as a plain-text multipart part
        // taken from ExamFragment.
        val examid: RequestBody = RequestBody.create(
            MediaType.parse("text/plain"),ExamFragment.examID
        )



        return RetrofitInstance.api.getExam(examid)


    }


}
