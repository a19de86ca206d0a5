/*
 * Room access to LogTiles rows. findAll hides rows whose state is 'DELETED' or 'UPDATED', and
 * insertAndUpdate swaps a row by deleting it and then inserting it within one transaction.
 */
package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.brabenix.zhivar.model.LogTiles

@Dao
interface LogTilesDao {
    @Query("SELECT * FROM LogTiles WHERE state != 'DELETED' AND state != 'UPDATED' ORDER BY id ASC")
    fun findAll(): List<LogTiles>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserDetails(app: LogTiles?)

    @Transaction
    fun insertAndUpdate(app: LogTiles) {
        // The delete matches the entity by its primary key, so the REPLACE insert writes a fresh
        // row for that key.
        deleteAppDetails(app)
        inserDetails(app)
    }

    @Update
    fun updateAppDetails(app: LogTiles?)

    @Delete
    fun deleteAppDetails(app: LogTiles?)

}
