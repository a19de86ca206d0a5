/*
 * Calls the lesson content API and wraps the outcome in a Resource. A successful HTTP response
 * with a body becomes Success. Any other response becomes a SERVER_ERROR, and a thrown exception
 * becomes a NETWORK_ERROR.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson

import android.util.Log
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.LessonContentResponse
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import javax.inject.Inject

class LessonRepository @Inject constructor(
    private val api: AppOnAPI
) {
    suspend fun getLessonContent(lessonId: Int): Resource<LessonContentResponse> {
        return try {
            val response = api.getLessonContent(lessonId)
            // A 2xx response with an empty body is treated as a server error.
            if (response.isSuccessful && response.body() != null) {
                Log.d("LessonRepo", "Successful Response: ${response.body()}")
                Resource.Success(response.body()!!)
            } else {
                val errorBody = response.errorBody()?.string() ?: "Unknown Error"
                val code = response.code()

                Log.e("LessonRepo", "Error Response Code: $code, Message: $errorBody")
                // Carries the HTTP status message; the error body is only logged.
                Resource.Error(response.message(), errorType = ErrorType.SERVER_ERROR)
            }
        } catch (e: Exception) {
            Log.e("LessonRepo", "Network Exception: ${e.message}", e)
            // Uses a fixed message when the exception has none.
            Resource.Error(e.message ?: "Check network connection", errorType = ErrorType.NETWORK_ERROR)
        }
    }
}
