package ir.brabenix.zhivar.mvvm.data.models.db.buytile

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import ir.brabenix.zhivar.mvvm.other.enums.BuyTileStatus
import kotlinx.parcelize.Parcelize

/**
 * New rows start as pending with an id of 0, so Room assigns the id on insert.
 */
@Parcelize
@Entity(tableName = "buy_tile")
data class BuyTileModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("key")
    var keyData: String = "buyTile",
    @SerializedName("value")
    var valueData: String = "",
    var status: Int = BuyTileStatus.PENDING.value,
    var atu: String? = ""
) : Parcelable
