package ir.brabenix.zhivar.social

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** F1 from the signed-in main screen: the social tile's feed, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialFeedJobsTest {
    private lateinit var server: AutoCloseable

    @Before
    fun startServer() {
        // the app key a device build holds (HostNativeLibrary answers it from this setting)
        System.setProperty("zhivar.appKey", "test-app-key-16b")
        server = AppStart.startServer()
    }

    @After
    fun stopServer() = server.close()

    /** Runs posted work and drawing frames (the clock moves 20 ms a step) while background work goes on. */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(50)
    }

    private fun waitFor(shown: () -> Boolean) {
        for (i in 0 until 60) if (!shown()) settle()
    }

    /** Clicks a tile as the home page does; waits until the click is taken and shown() holds. */
    private fun click(main: MainActivity, event: String, eventData: String, shown: () -> Boolean) {
        EventClickClass.create(TileAdapterModel().apply {
            this.event = event
            this.eventData = eventData
            this.title = event
        }, main.mainViewModel)
        waitFor { AppSchema.getInstance().clickDisable && shown() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
    }

    /** The signed-in app (global sync from the stand-in) and its main screen, as the welcome screen starts it. */
    private fun signIn(): MainActivity = SignedIn.main()

    /** F1: the social tile shows the feed from the server; a like reaches the server and stays on the post. */
    @Test
    fun f1_feedShowsPostsAndLikeSticks() {
        val main = signIn()
        click(main, "Fragment", """[{"EventName":"socialFragment"}]""") {
            main.mainViewModel.fragNavController!!.currentFrag is MainSocialFragment
        }
        val social = main.mainViewModel.fragNavController!!.currentFrag as MainSocialFragment
        var feed: SocialFragment? = null
        waitFor { social.childFragmentManager.fragments.filterIsInstance<SocialFragment>().firstOrNull()?.also { feed = it }?.view != null }
        val posts = feed!!.requireView().findViewById<RecyclerView>(R.id.rv_posts)
        waitFor { posts.findViewHolderForAdapterPosition(1) != null }
        val first = posts.findViewHolderForAdapterPosition(0)!!.itemView
        // PostsAdapter shows "username caption"
        assertEquals("admin Welcome", first.findViewById<TextView>(R.id.tv_caption).text.toString())

        first.findViewById<android.view.View>(R.id.iv_like).performClick()
        // a failed request would put the count back to 0
        repeat(4) { settle() }
        assertEquals("1", posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_likes_count).text.toString())
    }
}
