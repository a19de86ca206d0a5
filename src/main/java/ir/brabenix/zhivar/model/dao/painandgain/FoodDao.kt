/*
 * Room DAO for the food catalogue (categories, foods, food units, serving units) and dated
 * FoodProgram entries. Catalogue tables are upserted with REPLACE; deleteAndInsert replaces all
 * foods in one transaction and deleteUnusedFoodData prunes categories no food uses. Program
 * entries are added, listed, summed by a jdate LIKE pattern, and deleted by food id.
 */
package ir.brabenix.zhivar.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.model.painandgain.FoodAndFoodProgram
import ir.brabenix.zhivar.model.painandgain.FoodCategory
import ir.brabenix.zhivar.model.painandgain.FoodInfo
import ir.brabenix.zhivar.model.painandgain.FoodProgram
import ir.brabenix.zhivar.model.painandgain.FoodUnit
import ir.brabenix.zhivar.model.painandgain.ServingUnit

@Dao
interface FoodDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodCategories(items: List<FoodCategory>)

    /**
     * Blocking twin of insertFoods for callers outside a coroutine; Room rejects such a call on
     * the main thread unless the database allows it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun nonSuspendInsertFoods(items: List<Food>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodPrograms(items: List<FoodProgram>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodProgram(item: FoodProgram)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoods(items: List<Food>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFoodUnits(items: List<FoodUnit>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertServingUnits(items: List<ServingUnit>)

    @Query("SELECT * FROM FoodCategory")
    suspend fun getAllFoodCategory(): List<FoodCategory>

    @Query("SELECT * FROM Food WHERE categoryId = :catId")
    suspend fun getFoodsByCategory(catId: Int): List<FoodInfo>

    @Query("SELECT * FROM Food")
    suspend fun getAllFoodsInfo(): List<FoodInfo>

    /**
     * Returns one calorie string per Food row, duplicates included, in no set order.
     */
    @Query("SELECT calorie FROM Food")
    suspend fun getAllFoodsInfoCalories(): List<String>

    @Query("SELECT * FROM Food")
    suspend fun getAllFoods(): List<Food>

    @Query("SELECT * FROM FoodProgram")
    suspend fun getAllFoodPrograms(): List<FoodProgram>

    /**
     * Matches jdate with LIKE, so a wildcard pattern can pick up several days; each row comes with
     * its food's title (FoodAndFoodProgram's relation).
     */
    @Query("SELECT * FROM FoodProgram WHERE jdate LIKE :pDate")
    suspend fun todayFoods(pDate: String?): List<FoodAndFoodProgram>

    /**
     * Removes every program entry for that food on all dates, not just one entry.
     */
    @Query("DELETE FROM FoodProgram WHERE foodId LIKE :foodId")
    suspend fun deleteFoodProgram(foodId: Int)

    /**
     * Clears the FoodUnit table.
     */
    @Query("DELETE FROM FoodUnit")
    suspend fun deleteAllFoodUnits()

    @Query("SELECT COUNT(*) FROM FoodCategory")
    suspend fun getAllFoodCategoryCount(): Int

    @Query("SELECT COUNT(*) FROM Food")
    suspend fun getAllFoodInfoCount(): Int

    /**
     * Drops only top-level categories (parentId 0) that no Food references; a category with foods
     * or a non-zero parentId stays. Example: with foods in categories 3 and 7, categories 3 and 7
     * remain but an unused top-level category 5 is deleted.
     */
    @Query("DELETE FROM FoodCategory WHERE id NOT IN (SELECT DISTINCT categoryId FROM Food) AND parentId = 0")
    suspend fun deleteUnusedFoods()

    @Transaction
    suspend fun deleteUnusedFoodData() {
        // Runs first; the statement after it clears the FoodUnit table.
        deleteUnusedFoods()
        // Clears the FoodUnit table after the first delete.
        deleteAllFoodUnits()

    }

    @Query("DELETE FROM Food")
    suspend fun deleteAllFoods()

    /**
     * Runs in one transaction, so a failed insert leaves the previous foods in place.
     */
    @Transaction
    suspend fun deleteAndInsert(items: List<Food>) {
        deleteAllFoods()
        insertFoods(items)
    }

    /**
     * SUM gives NULL when no program matches the date.
     */
    @Query("SELECT SUM(cal) FROM FoodProgram WHERE jdate LIKE :pDate")
    suspend fun receivedCalories(pDate: String): Int?

}
