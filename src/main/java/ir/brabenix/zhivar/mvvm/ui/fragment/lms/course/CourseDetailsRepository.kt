/*
 * Passes a course-instructor id straight to the API's course-details call and returns the raw
 * Retrofit response, leaving all status checks to the caller.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course

import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.ui.fragment.lms.models.CourseDetailsResponse
import javax.inject.Inject
import retrofit2.Response

class CourseDetailsRepository @Inject constructor(
    private val api: AppOnAPI
) {
    suspend fun getCourseDetails(courseInstructorId: Int): Response<CourseDetailsResponse> {
        return api.getCourseDetails(courseInstructorId)
    }
}
