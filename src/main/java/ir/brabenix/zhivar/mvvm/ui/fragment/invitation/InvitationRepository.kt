/*
 * Sends a phone number to the invitation endpoint as a plain-text request body and returns the raw
 * Retrofit response, leaving the view model to turn it into a result.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.invitation

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

class InvitationRepository(db: AppDatabase) : BaseRepository(db) {

    suspend fun sendInvitationMessage(
        mobile: String
    ): Response<BaseResponses> {
        val body = RequestBody.create(MediaType.parse("text/plain"), mobile)
        return RetrofitInstance.api.sendInvitationMessage(body!!)
    }

}
