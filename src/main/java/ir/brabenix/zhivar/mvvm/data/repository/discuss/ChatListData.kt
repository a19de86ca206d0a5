/*
 * One created chat for a user, Parcelable so it can be passed between Android components.
 */
package ir.brabenix.zhivar.mvvm.data.repository.discuss

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatListData(
    var appuserId: Int = 0,
    var mobile: String = "",
    var chatId: Int
) : Parcelable
