package ir.brabenix.zhivar.social

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.comments.CommentsBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.CaptionFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.EditPostFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryViewerFragment
import ir.brabenix.zhivar.mvvm.util.permission.PermissionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** F1 from the signed-in main screen: the social tile's feed, posts, explore and profile, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocialFeedJobsTest {
    private lateinit var server: AutoCloseable

    @Before
    fun startServer() {
        // the app key a device build holds (HostNativeLibrary answers it from this setting)
        System.setProperty("zhivar.appKey", "test-app-key-16b")
        // the signed-in user (appuserId 1) has two posts and a story; sara has a post with a picture and two stories
        val post = """{"postId":%d,"caption":"%s","user":{"userId":%d,"username":"%s","avatarUrl":""},"media":%s,"stats":{"likesCount":0,"commentsCount":0,"isLiked":false}}"""
        server = serverWith(
            """{"posts":[${post.format(11, "Morning run", 1, "me", "[]")},${post.format(12, "Evening swim", 1, "me", "[]")},""" +
                """${post.format(13, "Lunch", 2, "sara", """[{"url":"File/gallery2.jpg"}]""")}]}""",
            """[{"userId":1,"fname":"me","avatarImageUrl":"","stories":["File/gallery1.jpg"]},""" +
                """{"userId":2,"fname":"sara","avatarImageUrl":"","stories":["File/gallery1.jpg","File/gallery2.jpg"]}]"""
        )
    }

    @After
    fun stopServer() = server.close()

    /** The social tile's page once its feed shows. */
    private fun openSocial(main: MainActivity): MainSocialFragment {
        click(main, "Fragment", """[{"EventName":"socialFragment"}]""") { page(main) is MainSocialFragment }
        val social = page(main) as MainSocialFragment
        waitFor { social.feed()?.findViewHolderForAdapterPosition(1) != null }
        return social
    }

    private fun MainSocialFragment.feed(): RecyclerView? = childFragmentManager.findFragmentByTag("1")?.view?.findViewById(R.id.rv_posts)

    /** The captions of the feed's rows on screen ("username caption"). */
    private fun MainSocialFragment.captions(): List<String> = feed()!!.let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_caption)?.text?.toString() }
    }

    /** Taps a tab of the bottom navigation. */
    private fun MainSocialFragment.tab(item: Int) {
        requireView().findViewById<View>(item).performClick()
        settle()
    }

    /** Chooses [item] in the options menu of the feed's row [position]. */
    private fun MainSocialFragment.options(position: Int, item: Int) {
        feed()!!.row(position).findViewById<View>(R.id.iv_more_options).performClick()
        settle()
        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val menu = content as? ListView ?: (content as ViewGroup).getChildAt(0) as ListView
        val at = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == item }
        menu.performItemClick(menu.getChildAt(at), at, menu.adapter.getItemId(at))
        settle()
    }

    /** Edits the caption of the feed's row [position] on the edit screen and saves it. */
    private fun MainSocialFragment.edit(main: MainActivity, position: Int, caption: String) {
        options(position, R.id.action_edit_post)
        waitFor { (page(main) as? EditPostFragment)?.view != null }
        page(main)!!.requireView().findViewById<EditText>(R.id.et_caption).setText(caption)
        page(main)!!.requireView().findViewById<View>(R.id.btn_share).performClick()
        waitFor { page(main) is MainSocialFragment && page(main)!!.view != null }
    }

    /** Opens the comments of the feed's row [position]; waits until they are loaded. */
    private fun MainSocialFragment.comments(position: Int): CommentsBottomSheetFragment {
        feed()!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_comment).performClick()
        val feedPage = childFragmentManager.findFragmentByTag("1")!!
        waitFor { feedPage.childFragmentManager.fragments.any { it is CommentsBottomSheetFragment && it.view != null } }
        // the server's answer replaces what the list held
        repeat(3) { settle() }
        val sheet = feedPage.childFragmentManager.fragments.filterIsInstance<CommentsBottomSheetFragment>().single()
        waitFor { sheet.requireView().findViewById<View>(R.id.pb_comments_loading).visibility == View.GONE }
        return sheet
    }

    /** F1: the social tile shows the feed from the server; a like reaches the server and stays on the post. */
    @Test
    fun f1_feedShowsPostsAndLikeSticks() {
        val posts = openSocial(signIn()).feed()!!
        val first = posts.findViewHolderForAdapterPosition(0)!!.itemView
        // PostsAdapter shows "username caption"
        assertEquals("me Morning run", first.findViewById<TextView>(R.id.tv_caption).text.toString())

        first.findViewById<View>(R.id.iv_like).performClick()
        // a failed request would put the count back to 0
        repeat(4) { settle() }
        assertEquals("1", posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_likes_count).text.toString())
    }

    /** F1 add post: two pictures of the device's gallery, picked in the add-post screen's strip with a caption, reach the server and head the feed. */
    @Test
    fun f1_addedPostWithTwoPicturesShowsInTheFeed() {
        val app = RuntimeEnvironment.getApplication()
        // two photos as a camera leaves them (JPEGs that decode, larger than the screen)
        SocialJobsTest.MediaRows.paths = listOf("a.jpg" to Color.RED, "b.jpg" to Color.BLUE).map { (name, color) ->
            val photo = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            File(app.cacheDir, name).apply { outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) } }.path
        }
        // the pictures' bytes, as the gallery's rows (content://media/external/file/<_ID>) give them to the upload
        SocialJobsTest.MediaRows.paths.forEachIndexed { i, path ->
            shadowOf(app.contentResolver).registerInputStreamSupplier(android.net.Uri.parse("content://media/external/file/${i + 1}")) { File(path).inputStream() }
        }
        Robolectric.setupContentProvider(SocialJobsTest.MediaRows::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(*(PermissionManager.imagePermissions + PermissionManager.videoPermissions))
        val main = signIn()
        openSocial(main).tab(R.id.nav_add_post)
        var gallery: RecyclerView? = null
        // the strip as the screen lays it out, once the first picture shows in the preview
        waitFor {
            gallery = (page(main) as? AddPostFragment)?.view?.findViewById(R.id.rv_gallery)
            gallery?.findViewHolderForAdapterPosition(1) != null &&
                page(main)!!.requireView().findViewById<ImageView>(R.id.iv_preview).drawable != null
        }
        for (position in 0..1) {
            gallery!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            waitFor { gallery!!.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.tv_selection_number)?.isShown == true }
            // the pick's number shows on screen
            val number = gallery!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_selection_number)
            assertEquals("${position + 1}", number.text.toString())
            assertTrue(number.getGlobalVisibleRect(android.graphics.Rect()))
        }
        page(main)!!.requireView().findViewById<View>(R.id.btn_next).performClick()
        waitFor { (page(main) as? CaptionFragment)?.view != null }

        val caption = page(main)!!.requireView()
        assertEquals(2, caption.findViewById<ViewPager2>(R.id.vp_media_preview).adapter!!.itemCount)
        caption.findViewById<EditText>(R.id.et_caption).setText("Two views")
        caption.findViewById<View>(R.id.btn_share).performClick()
        waitFor { (page(main) as? MainSocialFragment)?.captions()?.firstOrNull() == "me Two views" }
        val social = page(main) as MainSocialFragment
        assertEquals("me Two views", social.captions().first())
        val media = social.feed()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewPager2>(R.id.vp_media)
        assertEquals(2, media.adapter!!.itemCount)
    }

    /** F1 edit post: the edited caption is the server's after the app starts again; an edit that cannot reach the server says so. */
    @Test
    fun f1_editedCaptionComesBackFromTheServerAndAFailedEditSaysSo() {
        val main = signIn()
        openSocial(main).edit(main, 0, "Morning run, 5 km")

        // the app started again: its feed is the server's
        val again = signIn()
        val social = openSocial(again)
        assertEquals("me Morning run, 5 km", social.captions().first())

        server.close()
        social.edit(again, 0, "Morning run, 6 km")
        waitFor { ShadowToast.shownToastCount() > 0 && ShadowToast.getTextOfLatestToast().startsWith("خطای شبکه") }
        assertEquals("خطای شبکه: لطفا اتصال اینترنت خود را بررسی کنید.", ShadowToast.getTextOfLatestToast())
    }

    /** F1 delete post: the post deleted from its options menu is gone from the feed, also after the app starts again. */
    @Test
    fun f1_deletedPostStaysGone() {
        val social = openSocial(signIn())
        social.options(0, R.id.action_delete_post)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { social.captions().first() == "me Evening swim" }
        assertEquals("me Evening swim", social.captions().first())

        // the app started again: its feed is the server's
        assertEquals("me Evening swim", openSocial(signIn()).captions().first())
    }

    /** F1 explore: the explore tab shows every post as a tile; a tile opens the feed at that post. */
    @Test
    fun f1_exploreShowsThePostsAndATileOpensTheFeed() {
        val social = openSocial(signIn())
        social.tab(R.id.nav_social_explore)
        val grid = social.childFragmentManager.findFragmentByTag("2")!!.requireView().findViewById<RecyclerView>(R.id.rv_explore_grid)
        waitFor { grid.findViewHolderForAdapterPosition(2) != null }
        assertEquals(3, grid.adapter!!.itemCount)

        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { social.feed()!!.visibility == View.VISIBLE && "sara Lunch" in social.captions() }
        assertEquals(R.id.nav_social_home, social.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId)
        assertTrue("sara Lunch" in social.captions())
    }

    /** F1 profile: the profile tab shows the user's name, counts, their stories as a highlight and their posts' grid. */
    @Test
    fun f1_profileShowsTheUsersPostsAndStories() {
        val social = openSocial(signIn())
        social.tab(R.id.nav_social_profile)
        val profile = social.childFragmentManager.findFragmentByTag("3")!!
        val view = profile.requireView()
        var grid: RecyclerView? = null
        waitFor {
            grid = profile.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_profile_grid) }
            grid?.adapter?.itemCount == 2 && view.findViewById<TextView>(R.id.tv_profile_username).text.isNotEmpty()
        }
        assertEquals("me", view.findViewById<TextView>(R.id.tv_profile_username).text.toString())
        assertEquals("2", view.findViewById<TextView>(R.id.tv_post_count).text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.tv_story_count).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btn_edit_profile).visibility)
        val stories = view.findViewById<RecyclerView>(R.id.rv_user_stories)
        assertEquals(View.VISIBLE, stories.visibility)
        assertEquals("me", stories.row(0).findViewById<TextView>(R.id.tvHighlightTitle).text.toString())
        assertEquals(2, grid!!.adapter!!.itemCount)
    }

    /** The captions of the rows the profile's list tab shows once it is chosen. */
    private fun MainSocialFragment.listTab(): List<String> {
        val profile = childFragmentManager.findFragmentByTag("3")!!
        profile.requireView().findViewById<TabLayout>(R.id.tab_layout_posts).getTabAt(1)!!.view.performClick()
        var list: RecyclerView? = null
        waitFor {
            list = profile.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_profile_list) }
            (list?.adapter?.itemCount ?: 0) >= 2
        }
        return (0 until list!!.adapter!!.itemCount).map { list!!.row(it).findViewById<TextView>(R.id.tv_caption).text.toString() }
    }

    /** F1 profile list tab: one's two posts show in the list tab, and again after the feed tab and back to the profile. */
    @Test
    fun f1_profileListTabShowsTheUsersPostsAfterSwitchingTabs() {
        val social = openSocial(signIn())
        social.tab(R.id.nav_social_profile)
        assertEquals(listOf("me Morning run", "me Evening swim"), social.listTab())

        social.tab(R.id.nav_social_home)
        social.tab(R.id.nav_social_profile)
        assertEquals(listOf("me Morning run", "me Evening swim"), social.listTab())
    }

    /** F1 stories: an avatar of the feed's story row opens that user's story; a highlight of one's profile opens one's own. */
    @Test
    fun f1_storyOpensFromTheFeedsRowAndFromAHighlight() {
        val main = signIn()
        val social = openSocial(main)
        // frames come as the clock moves (a device's pace): else the host's frames move the clock themselves while an
        // animation runs, and the viewer's 5 s story bars run out, closing it, within one step
        ShadowChoreographer.setPaused(true)
        val row = social.childFragmentManager.findFragmentByTag("1")!!.requireView().findViewById<RecyclerView>(R.id.rv_stories)
        // the row as the screen lays it out: one's own entry, then sara's avatar beside it
        waitFor { row.findViewHolderForAdapterPosition(1) != null }
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { (page(main) as? StoryViewerFragment)?.view != null }
        assertEquals("sara", page(main)!!.requireView().findViewById<TextView>(R.id.tv_username_in_story).text.toString())
        page(main)!!.requireView().findViewById<View>(R.id.iv_close_story).performClick()
        waitFor { page(main) is MainSocialFragment && page(main)!!.isVisible }

        social.tab(R.id.nav_social_profile)
        val highlights = social.childFragmentManager.findFragmentByTag("3")!!.requireView().findViewById<RecyclerView>(R.id.rv_user_stories)
        waitFor { highlights.findViewHolderForAdapterPosition(0) != null }
        highlights.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { (page(main) as? StoryViewerFragment)?.view != null }
        assertEquals("me", page(main)!!.requireView().findViewById<TextView>(R.id.tv_username_in_story).text.toString())
    }

    /** F1 comments: a comment sent on a post is read back (name and text) when the comments open again; one deleted stays gone. */
    @Test
    fun f1_commentsReadBackAfterReopening() {
        val social = openSocial(signIn())
        val sheet = social.comments(0)
        sheet.requireView().findViewById<EditText>(R.id.et_new_comment).setText("Nice pace")
        sheet.requireView().findViewById<View>(R.id.iv_send_comment).performClick()
        settle()
        sheet.dialog!!.cancel()
        settle()

        val again = social.comments(0)
        val row = again.requireView().findViewById<RecyclerView>(R.id.rv_comments).row(0)
        assertEquals("me", row.findViewById<TextView>(R.id.text_username).text.toString())
        assertEquals("Nice pace", row.findViewById<TextView>(R.id.text_comment).text.toString())

        row.performLongClick()
        settle()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.delete_button).performClick()
        settle()
        again.dialog!!.cancel()
        settle()
        assertEquals(View.VISIBLE, social.comments(0).requireView().findViewById<View>(R.id.tv_no_comments).visibility)
    }
}
