package ir.brabenix.zhivar.chat

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.DiscussFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** E3 from the main screen: the forum tile's discussion and the comments of content, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscussJobsTest {
    private lateinit var server: AutoCloseable

    @Before
    fun startServer() {
        System.setProperty("zhivar.appKey", "test-app-key-16b")
        server = AppStart.startServer()
    }

    @After
    fun stopServer() = server.close()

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

    /** E3: the forum tile opens the discussion and a sent comment reaches the server; content comments load, an empty one is not sent. */
    @Test
    fun e3_discussionAndContentComments() {
        val main = startMain()
        click(main, "Forum", "5", "Forum") { current(main) is DiscussFragment }
        val discuss = current(main) as DiscussFragment
        discuss.requireView().findViewById<EditText>(R.id.et_comment_type).setText("first reply")
        discuss.requireView().findViewById<android.view.View>(R.id.btn_send_comment).performClick()
        settle()
        // the forum on the server holds the reply (the app's answer handling clears its own rows: given DAO)
        val forum = java.net.URL(System.getProperty("zhivar.baseUrl").trimEnd('/') + "/api/GetForums?id=5&lastid=0").readText()
        assertTrue(forum, forum.contains("\"comment\":\"first reply\""))

        main.mainViewModel.fragNavController!!.pushFragmentSaveCurrent(CommentFragment.newInstance("5"))
        settle()
        val comments = main.mainViewModel.fragNavController!!.currentFrag as CommentFragment
        val rows = comments.requireView().findViewById<RecyclerView>(R.id.rc_comment_list).adapter!!
        val before = rows.itemCount
        // an empty comment is not sent
        comments.requireView().findViewById<android.view.View>(R.id.btn_send_comment).performClick()
        settle()
        assertEquals(before, rows.itemCount)
        comments.requireView().findViewById<EditText>(R.id.et_comment_type).setText("nice")
        comments.requireView().findViewById<android.view.View>(R.id.btn_send_comment).performClick()
        settle()
        assertEquals(before + 1, rows.itemCount)
    }
}
