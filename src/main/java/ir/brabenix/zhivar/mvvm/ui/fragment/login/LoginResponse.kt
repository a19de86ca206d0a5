/*
 * The server's answer to a login request; its accessgroups list supplies the group choices on the
 * register form.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class LoginResponse(

    @SerializedName("accessgroups")
    val accessGroups: List<AccessGroups>): BaseResponses(
){

}
