/*
 * Holds the invitation screen's LiveData and fills it from coroutines in viewModelScope.
 * sendInvitationMessage posts Loading, then either a network error or the result of
 * handleResponse, which turns a Retrofit response into Success or Error. loadInviteText and
 * loadBarColor read the base settings and each posts one field; the bottom sheet observes barColor
 * to recolor its buttons. Every update uses postValue, so observers receive it on the main thread.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.invitation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class InvitationViewModel(
    app: Application,
    var repository: InvitationRepository
) : BaseViewModel(app, repository) {

    val invite: MutableLiveData<Resource<BaseResponses>> = MutableLiveData()
    val inviteText : MutableLiveData<String> = MutableLiveData()
    val barColor : MutableLiveData<String> = MutableLiveData()

    fun sendInvitationMessage(mobile: String) =
        viewModelScope.launch {
            invite.postValue(Resource.Loading())
            // Checked first, so with no connection no request is made and the same network error
            // is posted.
            if (!hasInternetConnection()) {
                invite.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        null,
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            } else {
                // Network failures thrown by the call are reported as a network error.
                try {
                    invite.postValue(handleResponse(repository.sendInvitationMessage(mobile)))
                } catch (e: IOException) {
                    invite.postValue(
                        Resource.Error(
                            app.getString(R.string.network_error),
                            null,
                            errorType = ErrorType.NETWORK_ERROR
                        )
                    )
                }
            }
        }

    /**
     * A successful response must carry a body with a non-null result. Example: a result of "1" or
     * "2" gives Success, while "0" gives an Error with the body's message. A failed HTTP status
     * takes its error text from getMessage.
     */
    fun handleResponse(response: Response<BaseResponses>): Resource<BaseResponses> {
        if (response.isSuccessful) {
            // result is compared as text against "1"
            return if (response.body()?.result!! >= "1") {
                Resource.Success(response.body()!!)
            } else {
                Resource.Error(response.body()?.message.toString(), null, errorType = ErrorType.SERVER_ERROR)
            }
        }
        return Resource.Error(getMessage(response), null, errorType = ErrorType.SERVER_ERROR)
    }

    fun loadInviteText() = viewModelScope.launch {
        val setting = repository.getBaseSettings()
        inviteText.postValue(setting.inviteText)
    }

    fun loadBarColor() = viewModelScope.launch {
        barColor.postValue(repository.getBaseSettings().barColor)
    }
}
