/*
 * Caches one product's details per id; insertProduct replaces any row with that id, and getProduct
 * emits null until a row exists, then re-emits on each change.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetails
import kotlinx.coroutines.flow.Flow

@Dao
interface ShopProductDetailsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProduct(data: ShopProductDetails)

    @Query("DELETE FROM ShopProductDetails WHERE id = :id")
    suspend fun deleteProduct(id: Int)

    @Query("SELECT * FROM ShopProductDetails WHERE id= :id")
    fun getProduct(id: Int): Flow<ShopProductDetails?>
}
