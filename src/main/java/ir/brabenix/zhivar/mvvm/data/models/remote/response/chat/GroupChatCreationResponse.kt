/*
 * Gets the new group's chat id from the JSON "data" key; the untyped tileData maps by its field
 * name.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class GroupChatCreationResponse(@SerializedName("data") var chatId:Int,var tileData:Any?=null):BaseResponses()
