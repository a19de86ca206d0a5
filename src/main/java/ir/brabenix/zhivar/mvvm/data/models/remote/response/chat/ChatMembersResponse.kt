/*
 * Carries the chat members that Gson parses from the JSON "data" key; check the nullable list
 * before using it.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class ChatMembersResponse(@SerializedName("data") var mChatMembers : List<MChatMember>?) : BaseResponses()
