/*
 * Holds a server response whose data part is an untyped Gson JSON object.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import com.google.gson.JsonObject
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class GlobalDataResponse(
    var data:JsonObject
):BaseResponses() {


}
