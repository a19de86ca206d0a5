/*
 * Robolectric tests check the app's page rules: the BMI value, the diet form's title check, which
 * attachment kinds the feedback sheet offers, how feedback keeps file batches, and refusal of
 * empty feedback. One server is started for the whole class, before any test runs. Before each
 * test, ApiService is pointed at that server's base URL. Every UI step is followed by settle, so
 * work posted to the paused main looper runs before the assertions read views, toasts or LiveData
 * values.
 */
package ir.brabenix.zhivar.pain

import android.app.Application
import android.os.Looper
import java.io.File
import java.time.Duration
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import ir.brabenix.zhivar.v2.ui.bmi.BmiRepository
import ir.brabenix.zhivar.v2.ui.bmi.BmiViewModel
import ir.brabenix.zhivar.v2.data.repository.FeedbackRepository
import ir.brabenix.zhivar.v2.ui.feedback.FeedbackFragment
import ir.brabenix.zhivar.v2.ui.feedback.FeedbackViewModel
import ir.brabenix.zhivar.v2.ui.feedback.FileTypeDialog
import ir.brabenix.zhivar.v2.ui.program.DietCreationDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Page rules: the BMI formula, the diet form's check, the feedback page's checks. */
@RunWith(RobolectricTestRunner::class)
class PainRulesTest {

    /**
     * Runs 20 rounds of 100 ms of main-looper time plus 50 ms of real sleep, about 2 s of looper
     * time in total; the sleep gives other threads time to post back before the next idle.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /**
     * Runs before every test and relies on serverUp having run first; if server is still null, the
     * !! throws here.
     */
    @Before
    fun pointAtServer() = ApiService.setNotificationBaseUrl(server!!.baseUrl())

    companion object {
        // Kept in the companion so every test in the class shares the one server.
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
            // ?. skips stopping when serverUp never assigned a server.
            server?.stop()
        }
    }

    /** BMI = kg / m²: 180 cm and 81 kg give 25.0; nothing is computed before both are known. */
    @Test
    fun bmiNeedsHeightAndWeight() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = BmiViewModel(app, BmiRepository(MApp.pgDatabase!!))
        // Attaches an observer that ignores its values, so the LiveData is active while bmi.value
        // is read directly below.
        viewModel.bmi.observeForever { }
        viewModel.postHeight(180)
        settle()
        // Height alone still leaves no value.
        assertEquals(null, viewModel.bmi.value)
        viewModel.postWeight(81f)
        settle()
        // 81 / 1.8² = 81 / 3.24 = 25.0, checked within 0.001.
        assertEquals(25.0, viewModel.bmi.value!!, 0.001)
    }

    /** An empty title stops the diet form with its prompt; the dialog stays open. */
    @Test
    fun dietFormWithoutTitleIsNotSent() {
        val main = SignedIn.main()
        settle()
        val form = DietCreationDialogFragment()
        form.appUtils = MApp.appUtils()
        form.show(main.supportFragmentManager, "DietCreationDialog")
        settle()
        // Only the description is filled; the title stays empty, so the submit click below should
        // hit the title check.
        form.requireView().findViewById<EditText>(R.id.et_diet_add_description)!!.setText("Chicken and rice")
        form.requireView().findViewById<View>(R.id.btn_diet_add_submit)!!.performClick()
        settle()
        assertEquals(main.getString(R.string.enter_title), ShadowToast.getTextOfLatestToast())
        // Still added means the failed check did not dismiss the dialog.
        assertTrue(form.isAdded)
    }

    /** A kind the tile forbids (here photos) is not offered; the others are. */
    @Test
    fun feedbackOffersOnlyAllowedAttachmentKinds() {
        val main = SignedIn.main()
        settle()
        // The assertions below show that the false flag hides the photo button; the listeners do
        // nothing because only visibility is checked.
        val sheet = FileTypeDialog.newInstance(true, true, false, object : FileTypeDialog.OnClickListener {
            override fun onFileClicked() {}
            override fun onPhotoClicked() {}
            override fun onVideoClicked() {}
        })
        sheet.show(main.supportFragmentManager)
        settle()
        val root = sheet.requireView()
        // isShown also needs every ancestor to be visible.
        assertFalse(root.findViewById<View>(R.id.btnPhoto)!!.isShown)
        assertTrue(root.findViewById<View>(R.id.btnVideo)!!.isShown)
        assertTrue(root.findViewById<View>(R.id.btnFile)!!.isShown)
    }

    /** Two batches of files posted one right after the other, before the first reaches the page's list, are both listed. */
    @Test
    fun feedbackKeepsTwoBatchesPostedTogether() {
        val viewModel = FeedbackViewModel(RuntimeEnvironment.getApplication(), FeedbackRepository(MApp.pgDatabase!!))
        // The second batch is posted without settling, so it arrives before the first reaches
        // files.
        viewModel.postFiles(listOf(File("photo.jpg")))
        viewModel.postFiles(listOf(File("menu.pdf")))
        settle()
        // The later batch comes first in the list; File equality compares the paths, so the files
        // need not exist.
        assertEquals(listOf(File("menu.pdf"), File("photo.jpg")), viewModel.files.value)
    }

    /** Feedback with neither text nor a file is not sent: the page says there is nothing to send and stays. */
    @Test
    fun emptyFeedbackIsNotSent() {
        val main = SignedIn.main()
        settle()
        EventClickClass.create(
            TileAdapterModel().apply { serverId = 702; title = "Feedback"; event = "Feedback"; eventData = "" }, main.mainViewModel
        )
        settle()
        // The cast fails the test if the tile did not open the feedback page.
        val feedback = main.getCurrentFragment() as FeedbackFragment
        feedback.requireView().findViewById<View>(R.id.btn_save)!!.performClick()
        settle()
        assertEquals(main.getString(R.string.no_media_to_send), ShadowToast.getTextOfLatestToast())
        // Identity shows the same page instance stayed on top.
        assertTrue(main.getCurrentFragment() === feedback)
    }
}
