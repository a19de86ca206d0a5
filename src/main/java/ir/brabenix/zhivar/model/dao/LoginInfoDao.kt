/*
 * Keeps the signed-in user's LoginInfo. insertLoginInfo empties the table before inserting, so the
 * table holds at most one row and getLoginInfo returns it or null.
 */
package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.model.LoginInfo

@Dao
interface LoginInfoDao {

    @Transaction
    suspend fun insertLoginInfo(loginInfo: LoginInfo) {
        // Clearing the table first keeps it to a single row even if the new key differs from the
        // stored one.
        deleteLoginInfo()
        insertLogin(loginInfo)
    }

    @Query("Select * from LoginInfo")
    suspend fun getLoginInfo(): LoginInfo?

    @Query("Update LoginInfo SET status =:status")
    fun changeUserState(status: String)

    @Transaction
    @Query("Delete from LoginInfo")
    suspend fun deleteLoginInfo()

    /**
     * changeUserState sets status on every row, and with one row that means the current login.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLogin(loginInfo: LoginInfo)
}
