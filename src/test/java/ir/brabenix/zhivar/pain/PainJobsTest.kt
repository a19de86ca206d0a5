package ir.brabenix.zhivar.pain

import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.v2.ui.bmi.BmiFragment
import ir.brabenix.zhivar.v2.ui.bmr.BmrFragment
import ir.brabenix.zhivar.v2.ui.consultation.ConsultationFragment
import ir.brabenix.zhivar.v2.ui.consultation.PhoneFragment
import ir.brabenix.zhivar.v2.ui.management.ManagementFragment
import ir.brabenix.zhivar.v2.ui.management.StudentsFragment
import ir.brabenix.zhivar.v2.ui.program.DietCreationDialogFragment
import ir.brabenix.zhivar.v2.ui.program.DietFragment
import ir.brabenix.zhivar.v2.ui.program.ProgramFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Part J's job, run from the main screen against the stand-in server (data: the stand-in's responses/api/flow/mapprocess files). */
@RunWith(RobolectricTestRunner::class)
class PainJobsTest {

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    @Before
    fun pointAtServer() = ApiService.setNotificationBaseUrl(server!!.baseUrl())

    companion object {
        private var server: standin.StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            server = standin.StandInServer.start(0)
            System.setProperty("zhivar.baseUrl", server!!.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() {
            server?.stop()
        }
    }

    /** Clicks a "Fragment" tile naming the page, as the home page does. */
    private fun openTile(main: MainActivity, frgName: String): Fragment? {
        val tile = TileAdapterModel().apply {
            serverId = 700; title = frgName; event = "Fragment"; eventData = "[{\"EventName\":\"$frgName\"}]"
        }
        val before = main.getCurrentFragment()
        EventClickClass.create(tile, main.mainViewModel)
        until { main.getCurrentFragment() !== before }
        return main.getCurrentFragment()
    }

    /** Lets time pass on the main looper until done() holds (at most about 10 s), then lets the page settle. */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 60) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        settle()
    }

    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recycler_view)!!

    /**
     * J1: the BMI and BMR (calorie counter) tiles open their pages; the management tile lists the coach's students (a
     * student listed twice under one mobile shows once); the consultation tile lists the phone
     * requests; the program tile lists the diet programs, and a program saved through the diet form
     * goes on top of that list.
     */
    @Test
    fun bmiStudentsConsultationsAndDietPrograms() {
        val main = SignedIn.main()
        settle()

        assertTrue(openTile(main, "BmiFragment") is BmiFragment)
        assertTrue(openTile(main, "BmrFragment") is BmrFragment)

        val management = openTile(main, "ManagementFragment") as ManagementFragment
        val students = management.childFragmentManager.fragments.filterIsInstance<StudentsFragment>().single()
        assertEquals(2, students.list().adapter!!.itemCount)

        val consultation = openTile(main, "ConsultationFragment") as ConsultationFragment
        val phone = consultation.childFragmentManager.fragments.filterIsInstance<PhoneFragment>().single()
        assertEquals(1, phone.list().adapter!!.itemCount)

        val program = openTile(main, "ProgramFragment") as ProgramFragment
        val diets = program.childFragmentManager.fragments.filterIsInstance<DietFragment>().single()
        assertEquals(1, diets.list().adapter!!.itemCount)

        diets.requireView().findViewById<View>(R.id.btn_add)!!.performClick()
        settle()
        val form = diets.childFragmentManager.findFragmentByTag("DietCreationDialog") as DietCreationDialogFragment
        form.requireView().findViewById<EditText>(R.id.et_diet_create_title)!!.setText("High protein")
        form.requireView().findViewById<EditText>(R.id.et_diet_add_description)!!.setText("Chicken and rice")
        form.requireView().findViewById<View>(R.id.btn_diet_add_submit)!!.performClick()
        settle()
        assertEquals(2, diets.list().adapter!!.itemCount)
    }
}
