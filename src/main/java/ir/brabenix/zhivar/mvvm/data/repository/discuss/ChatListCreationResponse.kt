/*
 * The reply to creating several chats, with its "data" array parsed into ChatListData entries.
 */
package ir.brabenix.zhivar.mvvm.data.repository.discuss

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class ChatListCreationResponse(@SerializedName("data")val data:List<ChatListData>):BaseResponses()
