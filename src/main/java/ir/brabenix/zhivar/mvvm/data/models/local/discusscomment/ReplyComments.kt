package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The comment a comment answers: its id and its text, stored with the reply as JSON.
 */
@Parcelize
data class ReplyComments(
    var id: Int = 0,
    var txt: String = "",
) : Parcelable
