/*
 * Groups reply content, name and messageId; defaults are empty strings and 0.
 */
package ir.brabenix.zhivar.mvvm.data.models.requests.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reply(
        var content: String = "",
        var name: String = "",
        var messageId: Int = 0):Parcelable
