/*
 * Passes the LMS course request straight through to the injected API and returns the raw Retrofit
 * Response, so the caller must check success and the body.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms

import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseResponse
import javax.inject.Inject
import retrofit2.Response

class LmsRepository @Inject constructor(
    private val api: AppOnAPI
) {
    suspend fun getCourses(): Response<CourseResponse> = api.getLmsCourses()
}
