/*
 * Carries a reply to creating a private chat: Gson fills keyValue from the JSON "data" field, and
 * fills tileData only from a field named tileData, otherwise leaving it null.
 */
package ir.brabenix.zhivar.mvvm.data.models.remote.response.chat

import com.google.gson.annotations.SerializedName

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue
import ir.brabenix.zhivar.mvvm.data.models.remote.response.base.BaseResponses

data class PrivateChatCreationData(
    @SerializedName("data")
    var keyValue: KeyValue,
    var tileData: TileAdapterModel? = null
) : BaseResponses()
