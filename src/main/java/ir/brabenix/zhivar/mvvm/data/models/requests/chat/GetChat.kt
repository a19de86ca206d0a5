/*
 * Carries a required chat id and an optional lastMessageId defaulting to 0.
 */
package ir.brabenix.zhivar.mvvm.data.models.requests.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetChat(
    var id: Int,
    var lastMessageId: Int=0
) : Parcelable
