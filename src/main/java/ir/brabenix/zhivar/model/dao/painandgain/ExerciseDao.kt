/*
 * Room DAO for the exercise catalogue (categories and exercises) and the dated ExerciseProgram
 * entries. Catalogue lists are upserted with REPLACE, and deleteAndInsert swaps the whole Exercise
 * table in one transaction. Program entries are added singly or in bulk, fetched or summed by a
 * jdate LIKE pattern, and removed by id.
 */
package ir.brabenix.zhivar.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.model.painandgain.Exercise
import ir.brabenix.zhivar.model.painandgain.ExerciseAndExerciseProgram
import ir.brabenix.zhivar.model.painandgain.ExerciseCategory
import ir.brabenix.zhivar.model.painandgain.ExerciseInfo
import ir.brabenix.zhivar.model.painandgain.ExerciseProgram

@Dao
interface ExerciseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExerciseCategory(items: List<ExerciseCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExercise(items: List<Exercise>)

    /**
     * Returns the rowid of the inserted row, which lets the caller refer to the new program entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExerciseProgram(item: ExerciseProgram) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExercisePrograms(items: List<ExerciseProgram>)

    @Query("SELECT * FROM ExerciseCategory")
    suspend fun getExerciseCategories(): List<ExerciseCategory>

    @Query("SELECT * FROM Exercise WHERE categoryId = :catId")
    suspend fun getExerciseByCategory(catId: Int): List<ExerciseInfo>

    /**
     * Room builds one ExerciseAndExerciseProgram per ExerciseProgram row whose jdate matches the
     * pattern; without a wildcard it is an exact date match.
     */
    @Query("SELECT * FROM ExerciseProgram WHERE jdate LIKE :pDate")
    suspend fun getTodayExercisePrograms(pDate: String): List<ExerciseAndExerciseProgram>

    @Query("SELECT * FROM ExerciseProgram")
    suspend fun getAllExercisePrograms(): List<ExerciseProgram>

    /**
     * Reads exercise rows into the ExerciseInfo shape.
     */
    @Query("SELECT * FROM Exercise")
    suspend fun getAllExerciseInfo(): List<ExerciseInfo>

    @Query("SELECT * FROM Exercise")
    suspend fun getAllExercises(): List<Exercise>

    /**
     * SUM gives NULL when no row matches.
     */
    @Query("SELECT SUM(cal) FROM ExerciseProgram WHERE jdate LIKE :pDate")
    suspend fun burnedCalories(pDate: String) : Int?

    @Query("DELETE FROM ExerciseProgram WHERE id LIKE :exerciseId")
    suspend fun deleteExerciseProgram(exerciseId: Int)

    @Query("DELETE FROM ExerciseCategory")
    suspend fun deleteAllExerciseCategory()

    @Query("DELETE FROM Exercise")
    suspend fun deleteAllExercises()

    /**
     * Delete and insert share one transaction, so a failed insert leaves the previous exercise
     * list in place.
     */
    @Transaction
    suspend fun deleteAndInsert(items: List<Exercise>) {
        deleteAllExercises()
        insertExercise(items)
    }

}
