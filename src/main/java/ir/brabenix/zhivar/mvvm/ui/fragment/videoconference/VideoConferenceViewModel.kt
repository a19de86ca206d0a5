/*
 * Loads the user's own meetings and their invitations as two separately paged lists, plus the
 * details of one meeting, and reports each through LiveData wrapping a Resource state. Each list
 * keeps a next-page counter, an accumulated item list, a more-pages flag and its running Job, and
 * each fetch appends one page of 10 items. refresh cancels both list fetches, resets that state
 * and loads page 1 again. Save and delete post their outcome to operationStatus and call refresh
 * on success, which the UI clears through onOperationStatusConsumed once handled.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.repository.videoconference.VideoConferenceRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class VideoConferenceViewModel @Inject constructor(
    app: Application,
    private val videoConferenceRepository: VideoConferenceRepository
) : BaseViewModel(app, videoConferenceRepository) {

    // لیست جلسات من
    private val _myMeetings = MutableLiveData<Resource<List<AppOnAPI.vMeeting>>>()
    val myMeetings: LiveData<Resource<List<AppOnAPI.vMeeting>>> = _myMeetings
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives, so a
     * failed fetch retries the same page.
     */
    private var myMeetingsPage = 1
    private var myMeetingsJob: Job? = null
    /**
     * Items gathered across all loaded pages; observers get ArrayList copies, so later appends do
     * not change a list already posted.
     */
    private val currentMyMeetings = mutableListOf<AppOnAPI.vMeeting>()
    /**
     * Turns false at the first null or empty page and then blocks fetchMyMeetings until refresh
     * sets it back to true.
     */
    var hasMoreMyMeetings = true
        private set

    // لیست دعوتنامه‌ها
    private val _myInvitations = MutableLiveData<Resource<List<AppOnAPI.vMeeting>>>()
    val myInvitations: LiveData<Resource<List<AppOnAPI.vMeeting>>> = _myInvitations
    private var myInvitationsPage = 1
    private var myInvitationsJob: Job? = null
    private val currentMyInvitations = mutableListOf<AppOnAPI.vMeeting>()
    var hasMoreMyInvitations = true
        private set

    // استیت برای مدیریت اطلاعات یک جلسه
    private val _meetingDetails = MutableLiveData<Resource<AppOnAPI.vMeeting>>()
    val meetingDetails: LiveData<Resource<AppOnAPI.vMeeting>> = _meetingDetails

    // استیت برای عملیات‌های نوشتنی
    val operationStatus = MutableLiveData<Resource<String>>()

    fun fetchMyMeetings() {
        // The guard checks the running job, which is set as soon as the fetch starts, so two calls
        // in the same frame cannot both fetch the same page; the id filter below still drops any
        // duplicates.
        if (myMeetingsJob?.isActive == true || !hasMoreMyMeetings) return
        // Loading carries a copy of the rows loaded so far, so the screen can keep showing them
        // while the next page loads.
        _myMeetings.postValue(Resource.Loading(data = ArrayList(currentMyMeetings)))
        myMeetingsJob = viewModelScope.launch {
            try {
                val response = videoConferenceRepository.getMyMeetings(myMeetingsPage, 10)
                // The repository turns a cancelled call into null, so a fetch cancelled by refresh
                // stops here instead of ending paging.
                ensureActive()
                // A null response and an empty meetings list both end paging; if page 3 returns no
                // items, hasMoreMyMeetings becomes false and the page stays at 3.
                if (!response?.meetings.isNullOrEmpty()) {
                    myMeetingsPage++
                    val existingIds = currentMyMeetings.map { it.id }.toSet()
                    currentMyMeetings.addAll(response!!.meetings!!.filter { it.id !in existingIds })
                } else hasMoreMyMeetings = false
                // Success is posted even when paging has ended, carrying the unchanged list.
                _myMeetings.postValue(Resource.Success(ArrayList(currentMyMeetings)))
            } catch (e: Exception) {
                // Cancellation is rethrown so a job cancelled by refresh posts no error and
                // finishes as cancelled.
                if (e is CancellationException) throw e
                // On failure the page and hasMoreMyInvitations-style flag are untouched, so
                // calling again asks for the same page.
                _myMeetings.postValue(
                    Resource.Error(
                        "خطا در دریافت لیست جلسات",
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }

    /**
     * Same flow as fetchMyMeetings, reading the invitations field of the response and using its
     * own page, flag, list and job.
     */
    fun fetchMyInvitations() {
        if (myInvitationsJob?.isActive == true || !hasMoreMyInvitations) return
        _myInvitations.postValue(Resource.Loading(data = ArrayList(currentMyInvitations)))
        myInvitationsJob = viewModelScope.launch {
            try {
                val response =
                    videoConferenceRepository.getMyInvitations(myInvitationsPage, 10)
                // Same check as in fetchMyMeetings: a fetch cancelled by refresh stops before
                // changing the page or ending paging.
                ensureActive()
                if (!response?.invitations.isNullOrEmpty()) {
                    myInvitationsPage++
                    val existingIds = currentMyInvitations.map { it.id }.toSet()
                    currentMyInvitations.addAll(response!!.invitations!!.filter { it.id !in existingIds })
                } else hasMoreMyInvitations = false
                _myInvitations.postValue(Resource.Success(ArrayList(currentMyInvitations)))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                _myInvitations.postValue(
                    Resource.Error(
                        "خطا در دریافت لیست دعوتنامه‌ها",
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }

    fun refresh() {
        // Clearing the list and resetting page and hasMore must happen before the fetch, or its
        // guard would return early once the last page had been reached; a fetch still running is
        // cancelled first so it neither blocks this one nor adds its page.
        myMeetingsJob?.cancel(); currentMyMeetings.clear(); myMeetingsPage = 1; hasMoreMyMeetings = true; fetchMyMeetings()
        myInvitationsJob?.cancel(); currentMyInvitations.clear(); myInvitationsPage = 1; hasMoreMyInvitations = true; fetchMyInvitations()
    }

    /**
     * Success needs both an HTTP success status and a body whose result is the string "1"; on
     * success both lists are reloaded from page 1.
     */
    fun saveMeeting(meetingData: AppOnAPI.vSaveMeetingRequest) {
        operationStatus.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                val response = videoConferenceRepository.saveMeeting(meetingData)
                // Example: HTTP 200 with result "0" posts an error using the server's msg, or the
                // fallback text when msg or the body is null.
                if (response.isSuccessful && response.body()?.result == "1") {
                    operationStatus.postValue(Resource.Success("جلسه با موفقیت ذخیره شد."))
                    refresh()
                } else {
                    operationStatus.postValue(
                        Resource.Error(
                            response.body()?.msg ?: "خطا در ذخیره سازی",
                            errorType = ErrorType.SERVER_ERROR
                        )
                    )
                }
            } catch (e: Exception) {
                operationStatus.postValue(
                    Resource.Error(
                        "خطای شبکه",
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }

    /**
     * Same success rule and refresh as saveMeeting, for removing the meeting with this id.
     */
    fun deleteMeeting(meetingId: Int) {
        operationStatus.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                val response = videoConferenceRepository.deleteMeeting(meetingId)
                if (response.isSuccessful && response.body()?.result == "1") {
                    operationStatus.postValue(Resource.Success("جلسه با موفقیت حذف شد."))
                    refresh()
                } else {
                    operationStatus.postValue(
                        Resource.Error(
                            response.body()?.msg ?: "خطا در حذف",
                            errorType = ErrorType.SERVER_ERROR
                        )
                    )
                }
            } catch (e: Exception) {
                operationStatus.postValue(
                    Resource.Error(
                        "خطای شبکه",
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            }
        }
    }

    /**
     * No job is kept here, so overlapping calls each post their own result, and the last to finish
     * wins.
     */
    fun fetchMeetingDetails(meetingId: Int) {
        _meetingDetails.postValue(Resource.Loading())
        viewModelScope.launch {
            val meeting = videoConferenceRepository.getMeetingDetails(meetingId)
            // The repository's null result is the only failure signal here and becomes a
            // network-type error.
            if (meeting != null) _meetingDetails.postValue(Resource.Success(meeting))
            else _meetingDetails.postValue(
                Resource.Error(
                    "خطا در دریافت اطلاعات جلسه",
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
        }
    }

    /**
     * Clearing the value keeps a one-time message from being shown again when an observer
     * re-subscribes; setting value directly requires the main thread.
     */
    fun onOperationStatusConsumed() {
        operationStatus.value = null
    }
}
