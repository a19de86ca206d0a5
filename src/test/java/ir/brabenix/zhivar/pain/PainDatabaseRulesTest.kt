package ir.brabenix.zhivar.pain

import android.app.Application
import ir.brabenix.zhivar.controller.core.painandgain.painandgainDatabase
import ir.brabenix.zhivar.model.painandgain.Bmr
import ir.brabenix.zhivar.model.painandgain.Food
import ir.brabenix.zhivar.model.painandgain.FoodCategory
import ir.brabenix.zhivar.model.painandgain.FoodUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The day's BMR rows the calorie counter reads and the food data cleanup, in the database the program opens
 * (painandgainDatabase.instance), reached both ways its callers use (dao property and getter).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PainDatabaseRulesTest {
    private lateinit var db: painandgainDatabase

    @Before
    fun open() {
        db = painandgainDatabase.instance(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        db.close()
    }

    /** A day's BMR is found by its date; a day without one gives none; a new BMI's BMR replaces the calories of its row. */
    @Test
    fun bmrOfTheDayAndItsUpdateFromBmi() = runBlocking {
        db.bmrDao.insertBmr(Bmr(0, "1800", "1403/01/10", 3))
        assertEquals("1800", db.getBmrDao().getBmrByDate("1403/01/10")!!.calorie)
        assertNull(db.bmrDao.getBmrByDate("1403/01/11"))

        db.bmrDao.updateBmrByBmiId("1950", 3)
        assertEquals("1950", db.bmrDao.getBmrByDate("1403/01/10")!!.calorie)
        db.bmrDao.updateBmrByBmiId("2100", 4)
        assertEquals("1950", db.bmrDao.getBmrByDate("1403/01/10")!!.calorie)
    }

    /** The food cleanup drops the unused top-level categories and the food units, and keeps the categories in use. */
    @Test
    fun foodCleanupKeepsTheCategoriesInUse() = runBlocking {
        db.foodDao.insertFoodCategories(listOf(FoodCategory(1, "fruit", 0), FoodCategory(2, "unused", 0)))
        db.foodDao.insertFoods(listOf(Food(10, "apple", 1)))
        db.foodDao.insertFoodUnits(listOf(FoodUnit(0, 10, 1, "100")))

        db.foodDao.deleteUnusedFoodData()

        assertEquals(listOf(1), db.foodDao.getAllFoodCategory().map { it.categoryId })
        db.query("SELECT COUNT(*) FROM FoodUnit", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }
}
