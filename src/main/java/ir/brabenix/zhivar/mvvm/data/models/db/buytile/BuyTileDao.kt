/*
 * Room access to buy-tile rows: single-statement calls plus two transactional helpers composed
 * from them. upsertBuyTile wipes the table and reinserts a list with every status set to SUCCESS,
 * while updateBuyTile changes a status only after a lookup by atu finds a row.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.buytile

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.other.enums.BuyTileStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface BuyTileDao {

    /**
     * With REPLACE, a row whose id already exists is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: BuyTileModel)

    @Query("select * from BuyTile")
    fun getData(): Flow<List<BuyTileModel>>

    @Query("delete from BuyTile")
    suspend fun deleteAll()

    @Delete
    suspend fun delete(model: BuyTileModel)

    @Query("update BuyTile set status = :status where atu = :atu")
    suspend fun updateData(atu: String, status: Int)

    @Query("select * from BuyTile where atu = :atu COLLATE NOCASE")
    suspend fun getBuyTile(atu: String):BuyTileModel?

    @Query("select * from BuyTile where status = 0")
    suspend fun getTileListByStatus():List<BuyTileModel>

    @Query("select * from BuyTile where status = :status")
    suspend fun getPendingPurchase(status: Int) : BuyTileModel

    // Replaces all rows with the given list, marking each entry as successful
    @Transaction
    suspend fun upsertBuyTile(data: List<BuyTileModel>?) {
        // Deleting first makes the table mirror the list, and a null list leaves it empty.
        deleteAll()
        data?.let { dataList ->
            dataList.forEach { data ->
                data.status = BuyTileStatus.SUCCESS.value
                // The caller's objects are changed to SUCCESS before they are inserted.
                insertData(data)
            }
        }
    }

    // Updates the status only when a row with this atu exists
    @Transaction
    suspend fun updateBuyTile(atu: String, status: Int) {
        getBuyTile(atu)?.let {
             updateData(atu, status)
        }
    }
}
