package ir.brabenix.zhivar.content

import android.Manifest
import android.app.KeyguardManager
import android.os.Looper
import java.time.Duration
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.controller.myclasses.webviewbridge.WebJSBridge
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.rate.RateBottomFragment
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyInvitationsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.MyMeetingsFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.videoconference.SaveMeetingFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import standin.StandInServer

/** The video conference screens and the call screen, from the main screen's tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class CallsJobsTest {
    companion object {
        /** The server's own copy of the stand-in's data, so that the home page shows this class's tiles. */
        private val data = AppStart.copyOfData()
        /** The home page's tiles (event, event data), in the order they show. */
        private val TILES = listOf("Fragment" to """[{"EventName":"conferenceMenagementFragment","EventData":[]}]""",
            "Fragment" to """[{"EventName":"conferenceListFragment","EventData":[]}]""",
            "RTC_Call" to """{"receiverId":"5","senderId":"1","fullName":"Sara","profilePic":"uploads/sara.png","roomName":"r1"}""",
            "RTC_Call" to """{"id":77,"firstName":"Nasrin","lastName":"Karimi"}""")

        @BeforeClass
        @JvmStatic
        fun tilesUp() {
            AppStart.putTiles(data, com.google.gson.JsonArray().also { tiles ->
                TILES.forEachIndexed { i, (event, eventData) -> tiles.add(AppStart.tile(901 + i, 0, event, eventData)) }
            }.toString())
            server = StandInServer.start(0, data)
        }

        @AfterClass
        @JvmStatic
        fun dataDown() {
            server.stop()
            data.toFile().deleteRecursively()
        }

        /** One server for the class (one sign-in); a test that saves a meeting deletes it again. */
        private lateinit var server: StandInServer
    }

    @Before
    fun startServer() {
        System.setProperty("zhivar.baseUrl", server.baseUrl())
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    private fun startMain(): MainActivity = AppStart.signedIn(server).also { settle() }

    /** Lets time pass on the main looper until done() holds (at most about 10 s), then lets the page settle. */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 60) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        settle()
    }

    /** Taps the home page's tile of the event and waits until another page shows or another screen starts. */
    private fun click(main: MainActivity, event: String, eventData: String) {
        val before = main.mainViewModel.fragNavController?.currentFrag
        AppStart.clickHomeTile(main, TILES.indexOf(event to eventData)) {
            main.mainViewModel.fragNavController?.currentFrag !== before || shadowOf(main).peekNextStartedActivity() != null
        }
        settle()
    }

    /** The conference tiles open the meetings and the invitations lists. */
    @Test
    fun conferenceTilesOpenMeetingLists() {
        val main = startMain()
        click(main, "Fragment", """[{"EventName":"conferenceMenagementFragment","EventData":[]}]""")
        assertTrue(main.mainViewModel.fragNavController?.currentFrag is MyMeetingsFragment)
        // back to the home page: the back key, pressed and let go
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            main.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        settle()
        click(main, "Fragment", """[{"EventName":"conferenceListFragment","EventData":[]}]""")
        assertTrue(main.mainViewModel.fragNavController?.currentFrag is MyInvitationsFragment)
    }

    /** Fills the meeting form (title, start and end picked as a user picks them) and saves it. */
    private fun save(main: MainActivity, title: String) {
        val form = main.mainViewModel.fragNavController?.currentFrag as SaveMeetingFragment
        User.type(form.requireView().findViewById<EditText>(R.id.et_title), title)
        for (field in listOf(R.id.et_start_time, R.id.et_end_time)) {
            User.click(form.requireView().findViewById<View>(field))
            settle()
            User.click((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            settle()
            val time = form.childFragmentManager.findFragmentByTag("TIME_PICKER") as MaterialTimePicker
            User.click(time.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button))
            settle()
        }
        User.click(form.requireView().findViewById<View>(R.id.btn_save))
    }

    /** The first row of the meetings list as the screen shows it (none while the list is empty). */
    private fun firstRow(list: RecyclerView): View? = list.findViewHolderForAdapterPosition(0)?.itemView

    private fun firstTitle(list: RecyclerView): String? = firstRow(list)?.findViewById<TextView>(R.id.tv_meeting_title)?.let { User.read(it) }

    /** Taps the item of a row's menu (edit 0, delete 1), which shows in a window of its own. */
    private fun menu(row: View, item: Int) {
        User.click(row.findViewById<View>(R.id.iv_menu))
        settle()
        val windows = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        fun View.lists(): List<ListView> = (if (this is ListView) listOf(this) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).lists() } } ?: emptyList())
        val items = ReflectionHelpers.getField<List<View>>(windows, "mViews").last().lists().single()
        items.performItemClick(User.sees(items.getChildAt(item)), item, items.getItemIdAtPosition(item))
    }

    private fun openMeetings(main: MainActivity): MyMeetingsFragment {
        click(main, "Fragment", """[{"EventName":"conferenceMenagementFragment","EventData":[]}]""")
        return main.mainViewModel.fragNavController?.currentFrag as MyMeetingsFragment
    }

    /**
     * A meeting saved from My meetings' add button (title, start and end picked) shows in the list; its row's
     * menu deletes it, from the list and from the server; the add button then opens a form that stays for the
     * next meeting.
     */
    @Test
    fun meetingSavedDeletedThenAnotherAdded() {
        val main = startMain()
        val meetings = openMeetings(main)
        val list = meetings.requireView().findViewById<RecyclerView>(R.id.rv_meetings)
        assertEquals(0, list.adapter!!.itemCount)
        // the empty list says so
        assertTrue(User.read(meetings.requireView().findViewById(R.id.tv_empty_message)).isNotBlank())
        User.click(meetings.requireView().findViewById<View>(R.id.fab_add_meeting))
        until { main.mainViewModel.fragNavController?.currentFrag is SaveMeetingFragment }
        save(main, "Weekly review")
        until { main.mainViewModel.fragNavController?.currentFrag === meetings && list.adapter!!.itemCount == 1 }
        assertEquals("Weekly review", firstTitle(list))

        menu(firstRow(list)!!, 1)
        until { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(java.net.URL(server.baseUrl() + "api/VideoConferenceApi/GetMyMeetings").openConnection().run {
            doOutput = true; getOutputStream().write("{}".toByteArray()); getInputStream().reader().readText()
        }.contains("\"meetings\":[]"))

        User.click(meetings.requireView().findViewById<View>(R.id.fab_add_meeting))
        until { main.mainViewModel.fragNavController?.currentFrag is SaveMeetingFragment }
        assertTrue(main.mainViewModel.fragNavController?.currentFrag is SaveMeetingFragment)
        save(main, "Planning")
        until { main.mainViewModel.fragNavController?.currentFrag === meetings && list.adapter!!.itemCount == 1 }
        assertEquals("Planning", firstTitle(list))
        menu(firstRow(list)!!, 1)
        until { list.adapter!!.itemCount == 0 }
    }

    /** Back on the list after a meeting is saved, the header shows the list's own title, not the form's. */
    @Test
    fun savedMeetingsListKeepsItsTitle() {
        val main = startMain()
        val meetings = openMeetings(main)
        val header = main.binding.toolbarMain.tvMainHeaderTitle
        val title = User.read(header)
        val list = meetings.requireView().findViewById<RecyclerView>(R.id.rv_meetings)
        User.click(meetings.requireView().findViewById<View>(R.id.fab_add_meeting))
        until { main.mainViewModel.fragNavController?.currentFrag is SaveMeetingFragment }
        save(main, "Budget")
        until { main.mainViewModel.fragNavController?.currentFrag === meetings && list.adapter!!.itemCount == 1 }
        assertEquals("Budget", firstTitle(list))
        assertEquals(title, User.read(header))
        menu(firstRow(list)!!, 1)
        until { list.adapter!!.itemCount == 0 }
    }

    /** A row's edit opens the form filled with the meeting; a new title saved shows in the list. */
    @Test
    fun meetingEdited() {
        val main = startMain()
        val meetings = openMeetings(main)
        val list = meetings.requireView().findViewById<RecyclerView>(R.id.rv_meetings)
        User.click(meetings.requireView().findViewById<View>(R.id.fab_add_meeting))
        until { main.mainViewModel.fragNavController?.currentFrag is SaveMeetingFragment }
        save(main, "Weekly review")
        until { main.mainViewModel.fragNavController?.currentFrag === meetings && list.adapter!!.itemCount == 1 }

        menu(firstRow(list)!!, 0)
        until { (main.mainViewModel.fragNavController?.currentFrag as? SaveMeetingFragment)?.view
            ?.findViewById<EditText>(R.id.et_title)?.text?.toString() == "Weekly review" }
        val form = main.mainViewModel.fragNavController?.currentFrag as SaveMeetingFragment
        assertEquals("Weekly review", User.read(form.requireView().findViewById<EditText>(R.id.et_title)))
        assertTrue(User.read(form.requireView().findViewById<EditText>(R.id.et_start_time)).isNotBlank())
        User.type(form.requireView().findViewById<EditText>(R.id.et_title), "Monthly review")
        User.click(form.requireView().findViewById<View>(R.id.btn_save))
        until { main.mainViewModel.fragNavController?.currentFrag === meetings
            && firstTitle(list) == "Monthly review" }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Monthly review", firstTitle(list))
        menu(firstRow(list)!!, 1)
        until { list.adapter!!.itemCount == 0 }
    }

    /** A call tile starts the call screen, which shows whom it calls (a placeholder picture for a caller without one). */
    @Test
    fun callTileOpensCallScreen() {
        val main = startMain()
        click(main, "RTC_Call", """{"receiverId":"5","senderId":"1","fullName":"Sara","profilePic":"uploads/sara.png","roomName":"r1"}""")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(WebRTCCallActivity::class.java.name, next.component!!.className)
        assertEquals("5", next.getStringExtra("receiverId"))
        assertEquals("uploads/sara.png", next.getStringExtra("pic"))
        // a call comes in on a locked phone; the screen asks the keyguard to step aside
        shadowOf(main.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // the user has allowed the microphone and camera the call asks for
        shadowOf(main.application).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA
        )
        val call = Robolectric.buildActivity(WebRTCCallActivity::class.java, next).setup().get()
        settle()
        assertEquals("Sara", User.read(call.findViewById<TextView>(R.id.tvCallBy)))
        assertNotNull(User.sees(call.findViewById<ImageView>(R.id.imgUserRTC)).drawable)
        // the call's page, opened for its room, is one the app holds
        val page = shadowOf(call.findViewById<WebView>(R.id.wvRtcCallContainer)).lastLoadedUrl
        assertTrue(page, page.contains("#r1?"))
        call.assets.open(page.removePrefix("file:///android_asset/").substringBefore('#')).close()
    }

    /** Runs [check] on the call screen and its rate sheet, made again (the device turned) after a call that was up ended. */
    private fun afterACallMadeAgain(check: (WebRTCCallActivity, RateBottomFragment) -> Unit) {
        val main = startMain()
        click(main, "RTC_Call", """{"receiverId":"5","senderId":"1","fullName":"Sara","profilePic":"uploads/sara.png","roomName":"r1"}""")
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA)
        shadowOf(main.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(WebRTCCallActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        try {
            settle()
            // the call's page tells the app the call is up (Robolectric runs no page script)
            WebJSBridge().rtcConnected()
            settle()
            User.click(screen.get().findViewById(R.id.flCallEnd))
            settle()
            screen.recreate()
            settle()
            check(screen.get(), screen.get().supportFragmentManager.fragments.filterIsInstance<RateBottomFragment>().single())
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** After a call that was up, the rate sheet is still the call's when the screen is made again (the device turned). */
    @Test
    fun callRateSheetOutlivesTheScreenMadeAgain() = afterACallMadeAgain { call, sheet ->
        assertEquals(call.getString(R.string.call_rate_title), User.read(sheet.mBinding.tvRateTitleDialog))
    }

    /** The rate sheet made again with the call screen closes that screen (not the one it replaced) once the call is rated. */
    @Test
    fun callRateSheetMadeAgainClosesItsScreenWhenRated() = afterACallMadeAgain { call, sheet ->
        User.sees(sheet.mBinding.rbRateStar).rating = 4f
        User.click(sheet.mBinding.btnSendRate)
        until { call.isFinishing }
        assertTrue(call.isFinishing)
    }

    /** A call tile of a member (no room) places the call: the screen names the member and goes on to the room the server gives. */
    @Test
    fun memberCallTileReachesItsRoom() {
        // Nasrin is a member the server knows (with her mobile), as the member search lists its members
        val chats = data.resolve("chats.json").toFile()
        chats.writeText(com.google.gson.JsonParser.parseString(chats.readText()).asJsonObject.apply { getAsJsonArray("members")
            .add(com.google.gson.JsonParser.parseString("""{"id":77,"name":"Nasrin Karimi","mobile":"09125557707"}""")) }.toString())
        val main = startMain()
        click(main, "RTC_Call", """{"id":77,"firstName":"Nasrin","lastName":"Karimi"}""")
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA)
        // Robolectric answers an unlocked phone's keyguard dismiss through the callback the screen leaves null (Android allows it)
        shadowOf(main.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(WebRTCCallActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        try {
            val call = screen.get()
            val status = call.findViewById<TextView>(R.id.tvCallStatus)
            until { status.text.endsWith(call.getString(R.string.devicesFound)) }
            assertEquals("Nasrin Karimi", User.read(call.findViewById<TextView>(R.id.tvCallBy)))
            // none of Nasrin's devices is connected
            assertEquals("0 " + call.getString(R.string.devicesFound), User.read(status))
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
