/*
 * Room row for a forum member who is online, also passed between Android components as a
 * Parcelable.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

import android.os.Parcelable

import androidx.room.Entity

import kotlinx.parcelize.Parcelize

/**
 * The key is connectionId, not Id, so one member with two connections gets two rows.
 */
@Parcelize
@Entity(tableName = "onlineMember", primaryKeys = ["connectionId"])
data class OnlineMembers(
    var Id: Int = 0,
    var connectionId: String = "",
    var lastName: String = "",
    var forumId: String = "",
    var pic: String = "",
) : Parcelable
