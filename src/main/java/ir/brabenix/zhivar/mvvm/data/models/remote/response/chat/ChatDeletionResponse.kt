/*
 * Holds the ids of chats to delete, read by Gson from the JSON "data" key; the list may be null.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class ChatDeletionResponse(@SerializedName("data") var chatsShouldDeleted:List<Int>?) : BaseResponses()
