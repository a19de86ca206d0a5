/*
 * Carries the chat messages that Gson reads from the JSON "data" key; callers must handle a null
 * list before iterating.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class ChatMessagesResponse(@SerializedName("data") var mChatMessages:List<MChatMessage>?) : BaseResponses()
