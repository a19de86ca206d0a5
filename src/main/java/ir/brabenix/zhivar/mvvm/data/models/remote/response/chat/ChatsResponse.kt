/*
 * Carries the chat entries that Gson reads from the JSON "data" key, as a nullable list to check
 * before use.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class ChatsResponse(@SerializedName("data") var mChatEntries: List<MChatEntry>?) : BaseResponses()
