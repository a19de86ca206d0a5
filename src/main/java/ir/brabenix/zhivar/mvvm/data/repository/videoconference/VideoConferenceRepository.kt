/*
 * Wraps the meeting endpoints of the API for a video conference feature, turning each Retrofit
 * call into either a parsed body or the raw response. The list and detail lookups catch every
 * exception and map non-successful responses to null. So a caller gets null both for an HTTP error
 * and for a network failure. Save and delete return the Response itself and leave the success
 * check to the caller. The class keeps no state of its own besides the injected API.
 */
package ir.brabenix.zhivar.mvvm.data.repository.videoconference

import android.util.Log

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

import javax.inject.Inject

import retrofit2.Response

class VideoConferenceRepository @Inject constructor(
    db: AppDatabase,
    private val api: AppOnAPI
 ) : BaseRepository(db) {

    suspend fun getMyMeetings(page: Int, pageSize: Int): AppOnAPI.vMeetingListResponse? {
        return try {
            val requestBody = AppOnAPI.vPagination(page, pageSize)
            val response = api.getMyMeetings(requestBody)
            // A non-2xx status and a thrown exception both end as null, so callers cannot tell an
            // empty result from a failure.
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) { null }
    }

    suspend fun getMyInvitations(page: Int, pageSize: Int): AppOnAPI.vMeetingListResponse? {
        return try {
            val requestBody = AppOnAPI.vPagination(page, pageSize)

            val response = api.getMyInvitations(requestBody)

            if (response.isSuccessful) {
                val body = response.body()
                // A new Gson instance serializes the whole parsed body just for the success log.
                Log.i("DebugServer", "Success JSON: ${Gson().toJson(body)}")
                body
            } else {
                // OkHttp's error body can be read only once, so this string is the only copy of
                // the server's error text.
                val errorString = response.errorBody()?.string()
                Log.e("DebugServer", "Server Error: Code ${response.code()} - Message: $errorString")

                null
            }
        } catch (e: Exception) {
            Log.e("DebugServer", "Network Exception: ${e.message}")
            null
        }
    }

    suspend fun saveMeeting(meetingData: AppOnAPI.vSaveMeetingRequest): Response<BaseResponse> {
        // There is no try here, so network exceptions from the call propagate to the caller.
        val response = api.saveMeeting(meetingData)
        if (!response.isSuccessful) {
            Log.e("SaveMeetingDebug", "Error Body: ${response.errorBody()?.string()}")
        }
        return response
    }


    suspend fun deleteMeeting(meetingId: Int): Response<BaseResponse> {
        return try {
            val requestBody = AppOnAPI.vDeleteMeetingRequest(id = meetingId)

            val response = api.deleteMeeting(requestBody)

            if (!response.isSuccessful) {
                Log.e("DeleteMeetingDebug", " -> Error Body: ${response.errorBody()?.string()}")
            }

            response
        } catch (e: Exception) {
            Log.e("DeleteMeetingDebug", "3. Exception during API call: ${e.message}", e)
            // Unlike the list lookups, this rethrows after logging, so a failed call still reaches
            // the caller as an exception.
            throw e
        }
    }



    suspend fun getMeetingDetails(meetingId: Int): AppOnAPI.vMeeting? {
        return try {
            val response = api.getMeetingById(meetingId)
            if (response.isSuccessful) response.body()
            else {
                // Read the error body so the response is consumed
                response.errorBody()?.string()
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
