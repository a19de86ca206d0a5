/*
 * Keeps the stored app-version record; REPLACE overwrites a row with the same key, and the read
 * returns null when none is stored.
 */
package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.model.AppVersionEntity

@Dao
interface AppVersionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppVersion(appVersionEntity: AppVersionEntity)

    @Query("SELECT * FROM AppVersionEntity")
    suspend fun getAppVersionFromDB(): AppVersionEntity?
}
