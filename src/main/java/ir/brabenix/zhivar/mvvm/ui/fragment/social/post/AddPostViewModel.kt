/*
 * Uploads a post's caption and media for a user and reports the outcome through `uploadStatus`.
 * Observers see `Loading` first, then one `Error` or `Success`.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import ir.brabenix.zhivar.mvvm.data.repository.social.SocialRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

import javax.inject.Inject

import kotlinx.coroutines.launch

class AddPostViewModel @Inject constructor(
    app: Application,
    private val socialRepository: SocialRepository
) : BaseViewModel(app, socialRepository) {

    val uploadStatus = MutableLiveData<Resource<BaseResponse>>()

    fun uploadPost(caption: String, userId: String, mediaUris: List<Uri>) {
        // Loading is posted before the connectivity check, so even an immediate offline failure
        // follows the Loading state.
        uploadStatus.postValue(Resource.Loading())
        viewModelScope.launch {
            if (!hasInternetConnection()) {
                uploadStatus.postValue(Resource.Error("اتصال به اینترنت برقرار نیست.", null, ErrorType.NETWORK_ERROR))
                return@launch
            }
            try {
                val response = socialRepository.uploadPost(app, caption, userId, mediaUris)
                // Success needs both an HTTP success code and a body whose `result` is "1". An
                // HTTP success with any other result becomes a server error carrying the server's
                // `msg`, or the default text when none is given.
                if (response.isSuccessful && response.body()?.result == "1") {
                    uploadStatus.postValue(Resource.Success(response.body()!!))
                } else {
                    uploadStatus.postValue(Resource.Error(response.body()?.msg ?: "خطا در ارسال پست.", null, ErrorType.SERVER_ERROR))
                }
            } catch (e: Exception) {
                // Any exception thrown by the repository is reported as a network error, with the
                // exception message appended.
                uploadStatus.postValue(Resource.Error("خطای شبکه: ${e.message}", null, ErrorType.NETWORK_ERROR))
            }
        }
    }
}
