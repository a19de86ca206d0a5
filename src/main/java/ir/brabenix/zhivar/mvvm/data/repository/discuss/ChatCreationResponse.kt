/*
 * The server's reply to chat creation, whose JSON "data" field is read as the new chat id.
 */
package ir.brabenix.zhivar.mvvm.data.repository.discuss

import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class ChatCreationResponse(@SerializedName("data")val chatId:Int, var tileData: TileAdapterModel? = null):BaseResponses()
