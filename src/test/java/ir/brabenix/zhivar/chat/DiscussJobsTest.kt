package ir.brabenix.zhivar.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.laidOut
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.DiscussFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** E3 from the main screen: the forum tile's discussion and the comments of content, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class DiscussJobsTest {
    private lateinit var server: standin.StandInServer

    @Before
    fun startServer() {
        System.setProperty("zhivar.appKey", "test-app-key-16b")
        server = standin.StandInServer.start(0)
        System.setProperty("zhivar.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun startMain(): MainActivity = SignedIn.main()

    private fun current(main: MainActivity) = main.mainViewModel.fragNavController!!.currentFrag

    private fun click(main: MainActivity, event: String, eventData: String, title: String, shown: () -> Boolean) {
        EventClickClass.create(TileAdapterModel().apply {
            this.event = event
            this.eventData = eventData
            this.title = title
        }, main.mainViewModel)
        for (i in 0 until 40) if (!AppSchema.getInstance().clickDisable || !shown()) settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(User.read(view)) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun forumOnServer(id: Int = 5) = java.net.URL(System.getProperty("zhivar.baseUrl").trimEnd('/') + "/api/GetForums?id=$id&lastid=0").readText()

    /** The view of the page, its window laid out as the screen does (the clock stands, so no frame comes). */
    private fun laidOut(page: androidx.fragment.app.Fragment): View = laidOut(page.requireView())

    private fun shownComments(discuss: DiscussFragment) = texts(laidOut(discuss).findViewById<View>(R.id.rc_discuss_list))

    /**
     * E3: the forum tile opens the discussion; the user's comments reach the server with their local ids and stay
     * shown once answered; content comments load, an empty one is not sent.
     */
    @Test
    fun e3_discussionAndContentComments() {
        val main = startMain()
        click(main, "Forum", "5", "Forum") { current(main) is DiscussFragment }
        val discuss = current(main) as DiscussFragment
        for (reply in listOf("first reply", "second reply")) {
            User.type(laidOut(discuss).findViewById<EditText>(R.id.et_comment_type), reply)
            User.click(laidOut(discuss).findViewById<View>(R.id.btn_send_comment))
            settle()
        }
        for (i in 0 until 40) if (!forumOnServer().contains("second reply")) settle()
        val forum = forumOnServer()
        assertTrue(forum, forum.contains("\"comment\":\"first reply\"") && forum.contains("\"comment\":\"second reply\""))
        assertFalse(forum, forum.contains("\"localId\":\"0\""))
        settle()
        val shown = shownComments(discuss)
        assertTrue(shown.toString(), shown.containsAll(listOf("first reply", "second reply")))

        main.mainViewModel.fragNavController!!.pushFragmentSaveCurrent(CommentFragment.newInstance("5"))
        settle()
        val comments = main.mainViewModel.fragNavController!!.currentFrag as CommentFragment
        val rows = comments.requireView().findViewById<RecyclerView>(R.id.rc_comment_list).adapter!!
        val before = rows.itemCount
        // an empty comment is not sent
        User.click(laidOut(comments).findViewById<android.view.View>(R.id.btn_send_comment))
        settle()
        assertEquals(before, rows.itemCount)
        User.type(laidOut(comments).findViewById<EditText>(R.id.et_comment_type), "nice")
        User.click(laidOut(comments).findViewById<android.view.View>(R.id.btn_send_comment))
        settle()
        assertEquals(before + 1, rows.itemCount)
    }

    /** E3: the hub drops while the discussion is open; the app reconnects, stays, and shows the comment written meanwhile. */
    @Test
    fun e3_hubReconnectOnAnOpenDiscussionReloadsIt() {
        val main = startMain()
        click(main, "Forum", "6", "Forum") { current(main) is DiscussFragment }
        val discuss = current(main) as DiscussFragment
        User.type(laidOut(discuss).findViewById<EditText>(R.id.et_comment_type), "see you at six")
        User.click(laidOut(discuss).findViewById<View>(R.id.btn_send_comment))
        for (i in 0 until 40) if (!forumOnServer(6).contains("see you at six")) settle()

        server.dropHubClients()
        settle()
        // meanwhile another member writes in the forum from their phone
        (java.net.URL(server.baseUrl() + "api/SendMessageForum").openConnection() as java.net.HttpURLConnection).run {
            setRequestProperty("deviceId", "other-phone")
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("forumid=6&localid=-1&text=running+late".toByteArray()) }
            inputStream.readBytes()
        }
        // the reconnect worker runs 5 s after the drop (the clock moves on while the app works)
        for (i in 0 until 60) if (!shownComments(discuss).contains("running late")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        assertTrue(shownComments(discuss).toString(), shownComments(discuss).containsAll(listOf("see you at six", "running late")))
        assertTrue(current(main) === discuss)
    }

    /** E3: a file picked in the discussion is uploaded and its comment sent through the hub, once. */
    @Test
    fun e3_fileCommentIsSent() {
        val main = startMain()
        val sent = LinkedBlockingQueue<HubMessage>()
        val other = WebSocketHubConnectionP2(ApiService.baseUrl + "AppuserHub?dId=other", "").apply {
            addListener(object : HubConnectionListener {
                override fun onConnected() {}
                override fun onDisconnected() {}
                override fun onMessage(message: HubMessage) { if (message.target == "sendForumMessage") sent.add(message) }
                override fun onError(exception: Exception) {}
            })
            connect()
        }
        click(main, "Forum", "5", "Forum") { current(main) is DiscussFragment }
        val discuss = current(main) as DiscussFragment
        // the user has let the app use the camera and the pictures; the attach button shows the attach choices
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, *(ir.brabenix.zhivar.mvvm.util.permission.PermissionManager.imagePermissions + ir.brabenix.zhivar.mvvm.util.permission.PermissionManager.videoPermissions))
        User.click(laidOut(discuss).findViewById<View>(R.id.btn_attach_comment))
        settle()
        User.click(laidOut(discuss).findViewById<View>(R.id.ll_attach_type_file))
        settle()
        val picked = File(main.filesDir, "plan.txt").apply { writeText("plan") }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("result_file_path", picked.path))
        settle()
        User.click(laidOut(discuss).findViewById<View>(R.id.btn_send_attach))
        for (i in 0 until 20) if (sent.isEmpty()) settle()
        other.disconnect()
        assertEquals(1, sent.size)
        assertTrue(sent.peek().arguments[0].toString(), sent.peek().arguments[0].toString().contains("plan.txt"))
    }
}
