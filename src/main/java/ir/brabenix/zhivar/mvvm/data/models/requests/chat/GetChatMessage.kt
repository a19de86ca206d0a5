/*
 * Groups id, fromMessageId and direction; each defaults to 0, allowing a no-argument constructor.
 */
package ir.brabenix.zhivar.mvvm.data.models.requests.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetChatMessage(
        var id: Int = 0,
        var fromMessageId: Int = 0,
        var direction: Int = 0
):Parcelable
