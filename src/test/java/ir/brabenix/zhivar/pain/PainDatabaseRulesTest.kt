package ir.brabenix.zhivar.pain

import android.app.Application
import ir.brabenix.zhivar.controller.core.painandgain.painandgainDatabase
import ir.brabenix.zhivar.model.painandgain.Bmr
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
 * The day's BMR rows the calorie counter reads, in the database the program opens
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
}
