package ir.brabenix.zhivar.mvvm.ui.fragment.chat

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

/**
 * The reply of api/GetChats: the forum chats of the user (result "1" or more on success).
 */
data class ChatEntryResponse(@SerializedName("data") val data: List<ChatEntry>?) : BaseResponses()
