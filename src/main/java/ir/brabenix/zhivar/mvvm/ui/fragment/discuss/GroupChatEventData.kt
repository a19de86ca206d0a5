/*
 * Parcelable holder for a group chat event's permission type, type, key-value data, form and flow
 * ids, member value, chat id and title; @Parcelize generates the parceling, so each field must
 * stay parcelable.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.os.Parcelable

import ir.brabenix.zhivar.mvvm.data.models.local.KeyValue

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupChatEventData(
    var permissionType: Int = 0,
    var type: Int = 0,
    var datas: List<KeyValue> = arrayListOf(),
    var formId: Int = 0,						// آیدی فرم
    var flowId: Int = 0,						// آیدی فلو
    var memberEl: Int = 0,
    var groupChatId: String = "",
    var title: String = ""
) : Parcelable
