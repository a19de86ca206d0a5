/*
 * Handles call signalling and the user's stored profile for the WebRTC calls. Signalling goes
 * through the shared RetrofitInstance.api, not an injected API. The profile is read from the local
 * database inherited from BaseRepository.
 */
package ir.brabenix.zhivar.mvvm.data.repository.webrtc

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.data.models.remote.response.webrtc.CallRequestResponse
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository

import retrofit2.Response

class WebRTCRepository (db: AppDatabase) : BaseRepository(db) {
    suspend fun getRoom(receiverId: Int): Response<CallRequestResponse> {
        return RetrofitInstance.api.sendCallRequest(receiverId)
    }
    suspend fun getUserInfo(): Profile? {
        return db.getProfileDao().getProfile()
    }

    suspend fun sendCallResponse(
        isReject: Boolean, isEndCall: Boolean, roomName: String
    ): Response<BaseResponses> {
        // The flags and room name pass through unchanged, and the raw Response is returned for the
        // caller to check.
        return RetrofitInstance.api.sendCallResponse(isReject, isEndCall, roomName)
    }

}
