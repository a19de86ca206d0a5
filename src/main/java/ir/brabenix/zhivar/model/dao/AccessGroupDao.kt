/*
 * Stores the access-group rows, lets callers swap the whole set in one step, and reads either
 * every group or the selected one.
 */
package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.model.AccessGroups

@Dao
interface AccessGroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccessGroups(items: List<AccessGroups>)

    @Query("DELETE FROM AccessGroups")
    suspend fun deleteAccessGroups()

    /**
     * The delete and insert commit together, so groups absent from the new list are dropped, and a
     * failing insert rolls back to the old rows.
     */
    @Transaction
    suspend fun deleteAndInsertAccess(items: List<AccessGroups>) {
        deleteAccessGroups()
        insertAccessGroups(items)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndCheckAccessGroup(items: List<AccessGroups>)

    /**
     * isSelected desc puts the selected group first in the list.
     */
    @Query("SELECT * FROM AccessGroups ORDER BY isSelected desc")
    suspend fun getAccessGroups(): List<AccessGroups>

    @Query("SELECT * FROM AccessGroups WHERE isSelected=1")
    suspend fun getSelectedAccess(): AccessGroups?
}
