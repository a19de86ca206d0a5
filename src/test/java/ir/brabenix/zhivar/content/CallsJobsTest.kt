package ir.brabenix.zhivar.content

import android.Manifest
import android.app.KeyguardManager
import android.os.Looper
import java.time.Duration
import android.widget.TextView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyInvitationsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyMeetingsFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Part K2: the video conference screens and the call screen, from the main screen's tiles. */
@RunWith(RobolectricTestRunner::class)
class CallsJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty("zhivar.baseUrl", server.baseUrl())
        ApiService.setNotificationBaseUrl(server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun startMain(): MainActivity = SignedIn.main().also { settle() }

    /** Lets time pass on the main looper until done() holds (at most about 10 s), then lets the page settle. */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 60) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        settle()
    }

    /** Clicks a tile of the event and waits until another page shows or another screen starts. */
    private fun click(main: MainActivity, event: String, eventData: String) {
        val before = main.mainViewModel.fragNavController?.currentFrag
        EventClickClass.create(TileAdapterModel().apply {
            this.event = event
            this.eventData = eventData
            this.title = "جلسات"
            this.serverId = 9
        }, main.mainViewModel)
        until { main.mainViewModel.fragNavController?.currentFrag !== before || shadowOf(main).peekNextStartedActivity() != null }
    }

    /** K2: the conference tiles open the meetings and the invitations lists. */
    @Test
    fun k2_conferenceTilesOpenMeetingLists() {
        val main = startMain()
        click(main, "Fragment", """[{"EventName":"conferenceMenagementFragment","EventData":[]}]""")
        assertTrue(main.mainViewModel.fragNavController?.currentFrag is MyMeetingsFragment)
        click(main, "Fragment", """[{"EventName":"conferenceListFragment","EventData":[]}]""")
        assertTrue(main.mainViewModel.fragNavController?.currentFrag is MyInvitationsFragment)
    }

    /** K2: a call tile starts the call screen, which shows whom it calls. */
    @Test
    fun k2_callTileOpensCallScreen() {
        val main = startMain()
        click(main, "RTC_Call", """{"receiverId":"5","senderId":"1","fullName":"Sara","roomName":"r1"}""")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(WebRTCCallActivity::class.java.name, next.component!!.className)
        assertEquals("5", next.getStringExtra("receiverId"))
        // a call comes in on a locked phone; the screen asks the keyguard to step aside
        shadowOf(main.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // the user has allowed the microphone and camera the call asks for
        shadowOf(main.application).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA
        )
        val call = Robolectric.buildActivity(WebRTCCallActivity::class.java, next).setup().get()
        settle()
        assertEquals("Sara", call.findViewById<TextView>(R.id.tvCallBy).text.toString())
    }
}
