package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.model.LoginInfo

@Dao
interface LoginInfoDao {

    /**
     * login_info holds at most one row after this: the old rows are cleared before the new one is
     * inserted.
     */
    @Transaction
    suspend fun insertLoginInfo(loginInfo: LoginInfo) {
        deleteLoginInfo()
        insertLogin(loginInfo)
    }

    @Query("Select * from login_info")
    suspend fun getLoginInfo(): LoginInfo?

    @Query("Update login_info SET authInfo =:status")
    fun changeUserState(status: String)

    @Transaction
    @Query("Delete from login_info")
    suspend fun deleteLoginInfo()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLogin(loginInfo: LoginInfo)
}
