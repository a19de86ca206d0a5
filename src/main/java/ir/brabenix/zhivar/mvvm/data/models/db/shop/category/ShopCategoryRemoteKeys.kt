/*
 * Room entity, also Parcelable, that stores a category id and a nullable previous and next page
 * key for each id in the "shop-category-remote-keys" table.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.category

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "shop-category-remote-keys")
data class ShopCategoryRemoteKeys(
    @PrimaryKey val id: Int,
    var catId: Int,
    val prevKey: Int?,
    val nextKey: Int?
) : Parcelable
