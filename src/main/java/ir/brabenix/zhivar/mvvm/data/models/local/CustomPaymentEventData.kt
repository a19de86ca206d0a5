/*
 * Gson-mapped payload with up to three optional suggested prices and flags allowing a discount
 * code or score; absent prices stay null and absent flags false.
 */
package ir.brabenix.zhivar.mvvm.data.models.local

import com.google.gson.annotations.SerializedName

data class CustomPaymentEventData(
    @SerializedName("suggestedPrice1")
    val suggestedPrice1: Long? = null,
    @SerializedName("suggestedPrice2")
    val suggestedPrice2: Long? = null,
    @SerializedName("suggestedPrice3")
    val suggestedPrice3: Long? = null,
    @SerializedName("allowUseDiscountCode")
    val allowUseDiscountCode: Boolean = false,
    @SerializedName("allowUseScore")
    val allowUseScore: Boolean = false
)
