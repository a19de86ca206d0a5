/*
 * Models a member search reply, where Gson maps the JSON "data" array into members beside the
 * fields inherited from BaseResponses.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.response

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

import java.util.ArrayList

data class MemberSearchResponse (
    @SerializedName("data")
    var members: ArrayList<MembersSearch>
    ) : BaseResponses()
