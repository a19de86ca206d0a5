/*
 * Room table row that records the previous and next page keys for a shop product, along with its
 * category, and can also be passed as a Parcelable.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.products

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ir.brabenix.zhivar.mvvm.data.models.db.ApplicationDatabase
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = ApplicationDatabase.TABLE_SHOPRPODUCTS_REMOTE_KEYS,
    indices = [Index(value = ["productId"], unique = true)]
)
/**
 * The unique index on productId allows only one row per product, and id defaults to 0 so that Room
 * generates it on insert.
 */
data class ShopProductsRemoteKeys(
    @PrimaryKey(autoGenerate = true) val id:Int = 0,
    var productId:Int = 0,
    var catId:Int,
    val prevKey: Int?,
    val nextKey: Int?
):Parcelable
