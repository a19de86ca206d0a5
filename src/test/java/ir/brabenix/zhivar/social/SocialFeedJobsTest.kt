package ir.brabenix.zhivar.social

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
