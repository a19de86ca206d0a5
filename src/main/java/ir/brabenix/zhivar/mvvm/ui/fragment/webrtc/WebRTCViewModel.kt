/*
 * Requests a call room for a receiver and publishes the outcome through LiveData, while forwarding
 * call responses and app events to the repository. Each action runs as a coroutine in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.webrtc

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.data.models.db.events.AppEvents
import ir.brabenix.zhivar.mvvm.data.models.remote.response.webrtc.CallRequestResponse
import ir.brabenix.zhivar.mvvm.data.repository.webrtc.WebRTCRepository
import ir.brabenix.zhivar.mvvm.other.enums.CallStatus
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WebRTCViewModel(
    app: Application,
    val repository: WebRTCRepository
) : BaseViewModel(app) {

    /**
     * Holds the getRoom outcome: Success with the response body, or Error tagged NETWORK_ERROR or
     * SERVER_ERROR, both with an empty message.
     */
    var room = MutableLiveData<Resource<CallRequestResponse>>()
    var showControlUIs = MutableLiveData(true)
    var callStatus = MutableLiveData(CallStatus.PENDING)

    fun getRoom(receiverId: Int) = viewModelScope.launch {
        // The connectivity check runs first, so no request is sent while offline.
        if (!hasInternetConnection())
            room.postValue(Resource.Error("", errorType = ErrorType.NETWORK_ERROR))
        else {
            val response = repository.getRoom(receiverId)
            if (response.isSuccessful) {
                room.postValue(Resource.Success(response.body()!!))
            } else {
                // Any non-successful HTTP status is reported here as a server error.
                room.postValue(Resource.Error("", errorType = ErrorType.SERVER_ERROR))
            }
        }
    }

    fun sendCallResponse(isReject: Boolean, isEndCall: Boolean, roomName: String) =
        viewModelScope.launch {
            val response = repository.sendCallResponse(isReject, isEndCall, roomName)
        }

    fun upsertAppEvent(appEvent: AppEvents) = viewModelScope.launch {
        repository.upsertAppEvent(appEvent)
    }
}
