/*
 * Caches each category's products with their paging remote keys; products are read and deleted by
 * catId and served as a PagingSource that Room invalidates when ShopProducts changes. Both inserts
 * take lists whose elements may be null and use REPLACE to overwrite rows with an existing primary
 * key.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.shop.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.mvvm.data.models.db.shop.products.ShopProductsRemoteKeys
import ir.brabenix.zhivar.mvvm.data.models.remote.response.shop.products.ShopProducts

@Dao
interface ShopProductsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProducts(data: List<ShopProducts?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(data: List<ShopProductsRemoteKeys?>)

    @Query("DELETE FROM ShopProducts WHERE catId = :id")
    suspend fun deleteAllProducts(id: Int)

    @Query("SELECT * FROM ShopProducts WHERE catId = :id")
    fun getAllProducts(id: Int): PagingSource<Int, ShopProducts>

    /**
     * The remote-key row of one product (the mediator saves one per productId).
     */
    @Query("SELECT * FROM ShopProductsRemoteKeys WHERE productId = :id")
    suspend fun getAllRemoteKeys(id: Int): ShopProductsRemoteKeys

    /**
     * Clears remote keys by catId, while getAllRemoteKeys looks rows up by productId.
     */
    @Query("DELETE FROM ShopProductsRemoteKeys WHERE catId = :id")
    suspend fun deleteAllRemoteKeys(id: Int)
}
