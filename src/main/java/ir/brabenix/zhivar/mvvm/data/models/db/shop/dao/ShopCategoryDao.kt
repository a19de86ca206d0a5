/*
 * Caches shop categories and their paging remote keys, both read and deleted by catId, and serves
 * one category's rows as a Room PagingSource. Inserts use REPLACE, so a row with an existing
 * primary key is overwritten rather than duplicated.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.mvvm.data.models.db.shop.category.ShopCategoryRemoteKeys
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.category.ShopCategory

@Dao
interface ShopCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(data: List<ShopCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(data: List<ShopCategoryRemoteKeys?>)

    @Query("DELETE FROM ShopCategory WHERE catId = :id")
    suspend fun deleteAllCategories(id: Int)

    /**
     * Room invalidates this source when ShopCategory changes, so later inserts or deletes make the
     * pager reload.
     */
    @Query("SELECT * FROM ShopCategory WHERE catId = :id")
    fun getAllCategories(id: Int): PagingSource<Int, ShopCategory>

    @Query("SELECT * FROM ShopCategoryRemoteKeys WHERE catId = :id")
    suspend fun getAllRemoteKeys(id: Int): ShopCategoryRemoteKeys

    @Query("DELETE FROM ShopCategoryRemoteKeys WHERE catId = :id")
    suspend fun deleteAllRemoteKeys(id: Int)
}
