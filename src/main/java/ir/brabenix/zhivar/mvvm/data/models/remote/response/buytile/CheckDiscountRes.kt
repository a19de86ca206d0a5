/*
 * Wraps the discount details that Gson reads from the JSON "data" key of a base response.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.buytile

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class CheckDiscountRes(@SerializedName("data") var checkDiscountDetail:CheckDiscountDetails):BaseResponses()
