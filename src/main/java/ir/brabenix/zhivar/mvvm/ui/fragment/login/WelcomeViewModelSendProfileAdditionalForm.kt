/*
 * Builds a map of strings from the form answers and submits it as an additional profile form. The
 * result goes to sendAdditionalProfileFormResponse. Observers get Loading first. After that they
 * get either Success with the response body, or an Error tagged as a server or a network error.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.profile.ProfileAdditional
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

import java.util.HashMap

suspend fun sendProfileAdditionalFormAction(
    profileAdditional: ProfileAdditional,
    formMapData: Map<String, String?>,
    model: WelcomeViewModel,
    formId: Int,
    appUserId: Int?
) {
    val profileElId = profileAdditional.profileElId
    val newMap = HashMap<String, String>()

    // The profile element field carries the app user id instead of its form value
    formMapData.forEach {
        if (it.key == profileElId) {
            // A null appUserId is sent as the text "null".
            newMap[it.key] = appUserId.toString()
        } else newMap[it.key] = it.value ?: ""
    }

    // Loading is posted before the connectivity check, so observers receive it in both branches.
    model.sendAdditionalProfileFormResponse.postValue(Resource.Loading())
    // Without a connection no request is made, and the message comes from the network_error string
    // resource.
    if (model.hasInternetConnection()) {
        val response = model.repos.sendProfileAdditionalForm(formId, newMap)
        if (response.isSuccessful) {
            model.sendAdditionalProfileFormResponse.postValue(Resource.Success(response.body()!!))
        } else {
            model.sendAdditionalProfileFormResponse.postValue(
                Resource.Error(
                    message = model.getMessage(response),
                    errorType = ErrorType.SERVER_ERROR
                )
            )
        }
    } else {
        model.sendAdditionalProfileFormResponse.postValue(
            Resource.Error(
                message = model.app.getString(R.string.network_error),
                errorType = ErrorType.NETWORK_ERROR
            )
        )
    }
}
