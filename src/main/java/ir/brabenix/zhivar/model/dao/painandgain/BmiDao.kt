/*
 * Room DAO for the bmi table, whose rows are created empty or in full, looked up by date pattern
 * or by highest id, and cleared all at once.
 */
package ir.brabenix.zhivar.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.model.painandgain.Bmi

@Dao
interface BmiDao {

    // Adds an empty row filled with the column defaults
    @Query("INSERT INTO bmi DEFAULT VALUES")
    suspend fun insertNewBmi()

    @Query("SELECT * FROM `bmi` ORDER BY `bmi`.`id` DESC LIMIT 1")
    suspend fun getLastBmi(): Bmi?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBmi(item: Bmi)

    /**
     * With no ORDER BY, LIMIT 1 returns one unspecified row when the pattern matches several
     * dates; null when none match.
     */
    @Query("SELECT * FROM `bmi` WHERE `bmi`.`date` LIKE :pDate LIMIT 1")
    suspend fun getBmiByDate(pDate: String): Bmi?

    @Query("SELECT * FROM `bmi` ORDER BY `bmi`.`id` DESC")
    suspend fun getAllBmi(): List<Bmi>

    @Query("DELETE FROM bmi")
    suspend fun deleteBmi()

}
