/*
 * Room DAO for the bmr table, whose rows link to a bmi row through bmiId and are found by date
 * pattern, listed by descending id, or cleared.
 */
package ir.brabenix.zhivar.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.model.painandgain.Bmr

@Dao
interface BmrDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBmr(item: Bmr)

    @Query("SELECT * FROM `bmr` WHERE `bmr`.`date` LIKE :pDate LIMIT 1")
    suspend fun getBmrByDate(pDate: String): Bmr?

    @Query("SELECT * FROM `bmr` ORDER BY `bmr`.`id` DESC")
    suspend fun getAllBmr(): List<Bmr>
    /**
     * Sets the calorie text on every bmr row with that bmiId; matching none changes nothing.
     */
    @Query("UPDATE bmr SET calorie = :calorie WHERE bmiId = :bmiId")
    suspend fun updateBmrByBmiId(calorie: String, bmiId: Int)

    @Query("DELETE FROM bmr")
    suspend fun deleteBmr()

}
