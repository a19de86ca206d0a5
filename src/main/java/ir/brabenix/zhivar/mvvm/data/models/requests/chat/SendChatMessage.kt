/*
 * Carries content, chatId, type, reply and localKey for one message; every field has a default.
 */
package ir.brabenix.zhivar.mvvm.data.models.requests.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendChatMessage(
        var content: String = "",
        var chatId: Int = 0,
        var type: Int =0,
        var reply: Int = 0,
        var localKey: String = ""
) : Parcelable
