/*
 * Holds a discount code with the price it applies to and extra data, as a Parcelable request.
 */
package ir.brabenix.zhivar.mvvm.data.models.requests.buytile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckDiscountRequest(
    var code: String = "",
    var price: Long = 0,
    var exData: String = "",
) : Parcelable
