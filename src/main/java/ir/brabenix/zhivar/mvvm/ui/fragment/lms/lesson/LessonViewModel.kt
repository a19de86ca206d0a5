/*
 * Loads a lesson's content from the repository in viewModelScope and publishes it through LiveData
 * fields. fetchLessonContent raises loading, posts title and contents on success, posts null
 * contents on error or exception, then clears loading.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.LessonContent
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.LessonContentResponse
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class LessonViewModel @Inject constructor(
    private val repository: LessonRepository
) : ViewModel() {

    val contentLiveData = MutableLiveData<List<LessonContent>>()
    val loading = MutableLiveData(false)
    val lessonTitle = MutableLiveData<String>("") // متغیر برای عنوان

    fun fetchLessonContent(lessonId: Int) {
        // Set before launching so observers see loading at once.
        loading.value = true
        viewModelScope.launch {
            try {
                val result = repository.getLessonContent(lessonId)

                // Other Resource states post nothing.
                when (result) {
                    is Resource.Success -> {
                        // The payload and its inner data may both be null, which yields the
                        // fallback title and null contents.
                        val data = result.data?.data
                        // پر کردن مقدار عنوان از خروجی سمت سرور
                        lessonTitle.postValue(data?.lessonTitle ?: "بدون عنوان")
                        contentLiveData.postValue(data?.contents)
                    }
                    is Resource.Error -> {
                        contentLiveData.postValue(null)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                contentLiveData.postValue(null)
            } finally {
                // Runs on success, error and exception alike, so loading is always reset.
                loading.postValue(false)
            }
        }
    }
}
