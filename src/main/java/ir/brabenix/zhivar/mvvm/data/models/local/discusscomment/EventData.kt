/*
 * Describes a file attached to a discuss comment; Gson reads it from server JSON, Room keys it by
 * id, and it travels as a Parcelable.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.discusscomment

import android.os.Parcelable

import androidx.room.Entity

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * JSON keys differ from property names: "title" fills localPath and "fileId" fills id.
 */
@Parcelize
@Entity(tableName = "eventData", primaryKeys = ["id"])
data class EventData(
    @SerializedName("fileId")
    var id: Int = 0,
    @SerializedName("title")
    var localPath: String = "",
    @SerializedName("fileName")
    var serverFileName: String = "",
) : Parcelable
