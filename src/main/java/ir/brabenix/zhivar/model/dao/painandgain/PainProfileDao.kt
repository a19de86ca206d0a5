/*
 * Room data access for PainProfile, read as a single row through LIMIT 1. The gender update reads
 * the stored row, copies its id and birth date onto the given profile, and inserts it with
 * REPLACE, all in one transaction.
 */
package ir.brabenix.zhivar.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.model.painandgain.PainProfile

@Dao
interface PainProfileDao {


    @Query("SELECT * FROM PainProfile LIMIT 1")
    abstract suspend fun getPainProfile()  : PainProfile

    @Query("DELETE FROM PainProfile")
    abstract suspend fun deletePainProfile()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPainProfile(item: PainProfile?)

    @Transaction
    suspend fun updateGenderPainProfile(profile: PainProfile) {
        val oldProfile: PainProfile? = getPainProfile()
        // On an empty table the given profile is inserted unchanged.
        if (oldProfile != null) {
            profile.id = oldProfile.id
            profile.birthDate = oldProfile.birthDate
        }
        insertPainProfile(profile)
    }

}
