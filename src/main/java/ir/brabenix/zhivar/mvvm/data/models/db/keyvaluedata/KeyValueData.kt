/*
 * Stores one string key and one string value per row, with the same column and JSON names, so a
 * row can be saved by Room, converted by Gson and passed as a Parcelable.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When id is left at 0, Room generates it on insert, and nothing here stops several rows from
 * sharing one KeyData.
 */
@Parcelize
@Entity
data class KeyValueData(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Expose
    var id: Int=0,
    @SerializedName("KeyData")
    @Expose
    @ColumnInfo(name = "KeyData")
    var keyData: String="",
    @SerializedName("ValueData")
    @Expose
    @ColumnInfo(name = "ValueData")
    var valueData: String="",

    ):Parcelable
