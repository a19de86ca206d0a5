/*
 * A Parcelable request that pairs an app user id with a mobile number.
 */
package ir.brabenix.zhivar.mvvm.data.models.requests.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePrivateChatReq(
    var appUserId: Int=0,
    var mobile: String = "",
    ): Parcelable
