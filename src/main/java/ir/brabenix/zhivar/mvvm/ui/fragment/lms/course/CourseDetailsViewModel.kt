/*
 * Fetches one course's details by course-instructor id through CourseDetailsRepository and exposes
 * the body and a loading flag as LiveData. Any successful HTTP status publishes the body as it is,
 * which may itself be null. An error status or an exception publishes null.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseDetailsResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class CourseDetailsViewModel @Inject constructor(
    private val repository: CourseDetailsRepository
) : ViewModel() {

    private val _detailsLiveData = MutableLiveData<CourseDetailsResponse?>()
    val detailsLiveData: MutableLiveData<CourseDetailsResponse?> get() = _detailsLiveData

    private val _loading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = _loading

    fun fetchCourseDetails(courseInstructorId: Int) {
        _loading.value = true
        viewModelScope.launch {
            try {
                val response = repository.getCourseDetails(courseInstructorId)
                if (response.isSuccessful) {
                    _detailsLiveData.postValue(response.body())
                } else {
                    _detailsLiveData.postValue(null)
                }
            } catch (e: Exception) {
                _detailsLiveData.postValue(null)
            } finally {
                // Clears the loading flag after success, error status or exception; it uses
                // postValue here, while the start sets the flag directly.
                _loading.postValue(false)
            }
        }
    }
}
