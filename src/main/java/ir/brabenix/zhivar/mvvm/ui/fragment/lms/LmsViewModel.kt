/*
 * Loads the course list from LmsRepository on the ViewModel's coroutine scope and publishes it
 * through LiveData, with a loading flag raised before the request and cleared after it. Observers
 * receive the list only when the call succeeds and the body's result equals 1. Any other response,
 * or a thrown exception, publishes null.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseModel
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class LmsViewModel @Inject constructor(
    private val repository: LmsRepository
) : ViewModel() {

    private val _coursesLiveData = MutableLiveData<List<CourseModel>?>()
    val coursesLiveData: MutableLiveData<List<CourseModel>?> get() = _coursesLiveData

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> get() = _isLoading

    fun fetchCourses() {
        _isLoading.value = true

        viewModelScope.launch {
            try {
                val response = repository.getCourses()

                // --- لاگ دیباگ: دیدن متن خام پاسخ ---
                val rawString = response.errorBody()?.string() ?: response.body()?.toString()
                Log.d("LmsDebug", "Raw Response: $rawString")

                // A 2xx status alone is not enough: result must be exactly 1, so a missing body or
                // a null result also takes the null branch.
                if (response.isSuccessful && response.body()?.result == 1) {
                    _coursesLiveData.postValue(response.body()?.data)
                } else {
                    Log.e("LmsDebug", "Response not successful or result != 1")
                    _coursesLiveData.postValue(null)
                }
            } catch (e: Exception) {
                // --- لاگ دیباگ: دیدن پیام خطا ---
                Log.e("LmsDebug", "Exception: ${e.message}")
                _coursesLiveData.postValue(null)
            } finally {
                // Runs after success, failure and exception alike; setting value directly works
                // because viewModelScope launches on the main dispatcher.
                _isLoading.value = false
            }
        }
    }
}
