package ir.brabenix.zhivar.social

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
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
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.mvvm.ui.fragment.social.SocialViewModel
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.comments.CommentsBottomSheetFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.AddPostFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.CaptionFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.post.EditPostFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryEditorFragment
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** From the signed-in main screen: the social tile's feed, posts, explore and profile, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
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
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_caption)?.takeIf { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }?.let(User::read) }
    }

    /** Taps a tab of the bottom navigation. */
    private fun MainSocialFragment.tab(item: Int) {
        User.click(requireView().findViewById<View>(item))
        settle()
    }

    /** Chooses [item] in the options menu of the feed's row [position]. */
    private fun MainSocialFragment.options(position: Int, item: Int) = choose(feed()!!.row(position).findViewById(R.id.iv_more_options), item)

    /** Taps [anchor] and chooses [item] in the popup menu it opens. */
    private fun choose(anchor: View, item: Int) {
        User.click(anchor)
        settle()
        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val menu = content as? ListView ?: (content as ViewGroup).getChildAt(0) as ListView
        val at = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == item }
        menu.performItemClick(User.sees(menu.getChildAt(at)), at, menu.adapter.getItemId(at))
        settle()
    }

    /** Edits the caption of the feed's row [position] on the edit screen and saves it. */
    private fun MainSocialFragment.edit(main: MainActivity, position: Int, caption: String) {
        options(position, R.id.action_edit_post)
        waitFor { (page(main) as? EditPostFragment)?.view != null }
        User.type(page(main)!!.requireView().findViewById<EditText>(R.id.et_caption), caption)
        User.click(page(main)!!.requireView().findViewById<View>(R.id.btn_share))
        waitFor { page(main) is MainSocialFragment && page(main)!!.view != null }
    }

    /** Opens the comments of the feed's row [position]; waits until they are loaded. */
    private fun MainSocialFragment.comments(position: Int): CommentsBottomSheetFragment {
        User.click(feed()!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_comment))
        val feedPage = childFragmentManager.findFragmentByTag("1")!!
        waitFor { feedPage.childFragmentManager.fragments.any { it is CommentsBottomSheetFragment && it.view != null } }
        // the server's answer replaces what the list held
        repeat(3) { settle() }
        val sheet = feedPage.childFragmentManager.fragments.filterIsInstance<CommentsBottomSheetFragment>().single()
        waitFor { sheet.requireView().findViewById<View>(R.id.pb_comments_loading).visibility == View.GONE }
        return sheet
    }

    /** The social tile shows the feed from the server, its posts one under the other on screen; a like reaches the server and stays on the post. */
    @Test
    fun feedShowsPostsAndLikeSticks() {
        val social = openSocial(signIn())
        // a post without media is no taller than its header, caption and icons
        assertEquals(listOf("me Morning run", "me Evening swim", "sara Lunch"), social.captions())
        val posts = social.feed()!!
        val first = posts.findViewHolderForAdapterPosition(0)!!.itemView
        // PostsAdapter shows "username caption"
        assertEquals("me Morning run", User.read(first.findViewById<TextView>(R.id.tv_caption)))

        User.click(first.findViewById<View>(R.id.iv_like))
        // a failed request would put the count back to 0
        repeat(4) { settle() }
        assertEquals("1", User.read(posts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_likes_count)))
    }

    /** Add post: two pictures of the device's gallery, picked in the add-post screen's strip with a caption, reach the server and head the feed. */
    @Test
    fun addedPostWithTwoPicturesShowsInTheFeed() {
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
            User.click(gallery!!.findViewHolderForAdapterPosition(position)!!.itemView)
            waitFor { gallery!!.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.tv_selection_number)?.isShown == true }
            // the pick's number shows on screen
            val number = gallery!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_selection_number)
            assertEquals("${position + 1}", User.read(number))
        }
        User.click(page(main)!!.requireView().findViewById<View>(R.id.btn_next))
        waitFor { (page(main) as? CaptionFragment)?.view != null }

        val caption = page(main)!!.requireView()
        assertEquals(2, caption.findViewById<ViewPager2>(R.id.vp_media_preview).adapter!!.itemCount)
        User.type(caption.findViewById<EditText>(R.id.et_caption), "Two views")
        User.click(caption.findViewById<View>(R.id.btn_share))
        waitFor { (page(main) as? MainSocialFragment)?.captions()?.firstOrNull() == "me Two views" }
        val social = page(main) as MainSocialFragment
        assertEquals("me Two views", social.captions().first())
        val media = social.feed()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewPager2>(R.id.vp_media)
        assertEquals(2, media.adapter!!.itemCount)
    }

    /** A phone's gallery that answers its one picture only when [answer] opens (as one with thousands of pictures takes its time). */
    class SlowGallery : android.content.ContentProvider() {
        companion object {
            var answer = java.util.concurrent.CountDownLatch(1)
        }

        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): android.database.Cursor {
            answer.await(20, java.util.concurrent.TimeUnit.SECONDS)
            return android.database.MatrixCursor(arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE)).apply {
                addRow(arrayOf<Any>(1, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE))
            }
        }

        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /** Add post: the user leaves the add-post screen before the gallery has answered; the app goes on, the feed shows. */
    @Test
    fun backFromAddPostBeforeTheGalleryAnswersKeepsTheFeed() {
        val app = RuntimeEnvironment.getApplication()
        SlowGallery.answer = java.util.concurrent.CountDownLatch(1)
        Robolectric.setupContentProvider(SlowGallery::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(*(PermissionManager.imagePermissions + PermissionManager.videoPermissions))
        val main = signIn()
        openSocial(main).tab(R.id.nav_add_post)
        waitFor { (page(main) as? AddPostFragment)?.view != null }
        main.onBackPressed()
        waitFor { page(main) is MainSocialFragment && page(main)!!.view != null }
        // the gallery answers now
        val thrown = ir.brabenix.zhivar.AppStart.crashes {
            SlowGallery.answer.countDown()
            repeat(3) { settle() }
        }
        assertEquals(emptyList<Throwable>(), thrown)
        val social = page(main) as MainSocialFragment
        assertTrue(social.feed()!!.isShown)
        assertEquals("me Morning run", social.captions().first())
    }

    /** Edit post: the edited caption is the server's after the app starts again; an edit that cannot reach the server says so. */
    @Test
    fun editedCaptionComesBackFromTheServerAndAFailedEditSaysSo() {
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

    /** Delete post: the post deleted from its options menu is gone from the feed, also after the app starts again. */
    @Test
    fun deletedPostStaysGone() {
        val social = openSocial(signIn())
        social.options(0, R.id.action_delete_post)
        User.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { social.captions().first() == "me Evening swim" }
        assertEquals("me Evening swim", social.captions().first())

        // the app started again: its feed is the server's
        assertEquals("me Evening swim", openSocial(signIn()).captions().first())
    }

    /** Explore: the explore tab shows every post as a tile; a tile opens the feed at that post. */
    @Test
    fun exploreShowsThePostsAndATileOpensTheFeed() {
        val social = openSocial(signIn())
        social.tab(R.id.nav_social_explore)
        val grid = social.childFragmentManager.findFragmentByTag("2")!!.requireView().findViewById<RecyclerView>(R.id.rv_explore_grid)
        waitFor { grid.findViewHolderForAdapterPosition(2) != null }
        assertEquals(3, grid.adapter!!.itemCount)

        User.click(grid.findViewHolderForAdapterPosition(2)!!.itemView)
        waitFor { social.feed()!!.visibility == View.VISIBLE && "sara Lunch" in social.captions() }
        assertEquals(R.id.nav_social_home, social.requireView().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId)
        assertTrue("sara Lunch" in social.captions())
    }

    /** Profile: the profile tab shows the user's name, counts, their stories as a highlight and their posts' grid. */
    @Test
    fun profileShowsTheUsersPostsAndStories() {
        val social = openSocial(signIn())
        social.tab(R.id.nav_social_profile)
        val profile = social.childFragmentManager.findFragmentByTag("3")!!
        val view = profile.requireView()
        var grid: RecyclerView? = null
        waitFor {
            grid = profile.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_profile_grid) }
            grid?.adapter?.itemCount == 2 && view.findViewById<TextView>(R.id.tv_profile_username).text.isNotEmpty()
        }
        assertEquals("me", User.read(view.findViewById<TextView>(R.id.tv_profile_username)))
        assertEquals("2", User.read(view.findViewById<TextView>(R.id.tv_post_count)))
        assertEquals("1", User.read(view.findViewById<TextView>(R.id.tv_story_count)))
        User.sees(view.findViewById<View>(R.id.btn_edit_profile))
        val stories = User.sees(view.findViewById<RecyclerView>(R.id.rv_user_stories))
        assertEquals("me", User.read(stories.row(0).findViewById<TextView>(R.id.tvHighlightTitle)))
        assertEquals(2, grid!!.adapter!!.itemCount)
    }

    /** Whether a user sees [view] (shown, with a size, inside the window). */
    private fun seen(view: View) = runCatching { User.sees(view) }.isSuccess

    /** The captions of the rows the profile's list tab shows once it is chosen. */
    private fun MainSocialFragment.listTab(): List<String> {
        val profile = childFragmentManager.findFragmentByTag("3")!!
        User.click(profile.requireView().findViewById<TabLayout>(R.id.tab_layout_posts).getTabAt(1)!!.view)
        var list: RecyclerView? = null
        waitFor {
            // the list of the page on screen (the pager may still hold the one of before the switch)
            list = profile.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_profile_list) }.firstOrNull { it.isShown }
            (list?.adapter?.itemCount ?: 0) >= 2
        }
        // the user scrolls each row into view, and up to its caption where the row is taller than the list, to read it
        return (0 until list!!.adapter!!.itemCount).map { position ->
            list!!.scrollToPosition(position)
            val caption = { list!!.row(position).findViewById<TextView>(R.id.tv_caption) }
            for (i in 0 until 10) if (!seen(caption())) list!!.scrollBy(0, -list!!.height / 3)
            User.read(caption())
        }
    }

    /** Profile list tab: one's two posts show in the list tab, and again after the feed tab and back to the profile. */
    @Test
    fun profileListTabShowsTheUsersPostsAfterSwitchingTabs() {
        val social = openSocial(signIn())
        social.tab(R.id.nav_social_profile)
        assertEquals(listOf("me Morning run", "me Evening swim"), social.listTab())

        social.tab(R.id.nav_social_home)
        social.tab(R.id.nav_social_profile)
        assertEquals(listOf("me Morning run", "me Evening swim"), social.listTab())
    }

    /** Taps sara's avatar in the feed's story row; the story viewer's view once it shows. */
    private fun MainSocialFragment.saraStory(main: MainActivity): View {
        // frames come as the clock moves (a device's pace): else the host's frames move the clock themselves while an
        // animation runs, and the viewer's 5 s story bars run out, closing it, within one step
        ShadowChoreographer.setPaused(true)
        val row = childFragmentManager.findFragmentByTag("1")!!.requireView().findViewById<RecyclerView>(R.id.rv_stories)
        // the row as the screen lays it out: one's own entry, then sara's avatar beside it
        waitFor { row.findViewHolderForAdapterPosition(1) != null }
        User.click(row.findViewHolderForAdapterPosition(1)!!.itemView)
        waitFor { (page(main) as? StoryViewerFragment)?.view?.isLaidOut == true }
        return page(main)!!.requireView()
    }

    /** Stories: an avatar of the feed's story row opens that user's story; a highlight of one's profile opens one's own. */
    @Test
    fun storyOpensFromTheFeedsRowAndFromAHighlight() {
        val main = signIn()
        val social = openSocial(main)
        assertEquals("sara", User.read(social.saraStory(main).findViewById<TextView>(R.id.tv_username_in_story)))
        User.click(page(main)!!.requireView().findViewById<View>(R.id.iv_close_story))
        waitFor { page(main) is MainSocialFragment && page(main)!!.isVisible }

        social.tab(R.id.nav_social_profile)
        val highlights = social.childFragmentManager.findFragmentByTag("3")!!.requireView().findViewById<RecyclerView>(R.id.rv_user_stories)
        waitFor { highlights.findViewHolderForAdapterPosition(0) != null }
        User.click(highlights.findViewHolderForAdapterPosition(0)!!.itemView)
        waitFor { (page(main) as? StoryViewerFragment)?.view?.isLaidOut == true }
        assertEquals("me", User.read(page(main)!!.requireView().findViewById<TextView>(R.id.tv_username_in_story)))
    }

    /** Writes [text] as a comment on the feed's row [position] and closes the comments. */
    private fun MainSocialFragment.comment(position: Int, text: String) {
        val sheet = comments(position)
        User.type(sheet.requireView().findViewById<EditText>(R.id.et_new_comment), text)
        User.click(sheet.requireView().findViewById<View>(R.id.iv_send_comment))
        settle()
        sheet.dialog!!.cancel()
        settle()
    }

    /** Comments: a comment sent on a post is read back (name and text) when the comments open again; one deleted stays gone. */
    @Test
    fun commentsReadBackAfterReopening() {
        val social = openSocial(signIn())
        social.comment(0, "Nice pace")

        val again = social.comments(0)
        val row = again.requireView().findViewById<RecyclerView>(R.id.rv_comments).row(0)
        assertEquals("Test User", User.read(row.findViewById<TextView>(R.id.text_username)))
        assertEquals("Nice pace", User.read(row.findViewById<TextView>(R.id.text_comment)))

        User.sees(row).performLongClick()
        settle()
        User.click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.delete_button))
        settle()
        again.dialog!!.cancel()
        settle()
        User.sees(social.comments(0).requireView().findViewById<View>(R.id.tv_no_comments))
    }

    /** Comments: a comment that cannot reach the server does not stay on the post as if sent, nor in its count. */
    @Test
    fun commentThatCannotBeSentIsTakenBack() {
        val social = openSocial(signIn())
        val sheet = social.comments(0)
        server.close()
        User.type(sheet.requireView().findViewById<EditText>(R.id.et_new_comment), "Nice pace")
        User.click(sheet.requireView().findViewById<View>(R.id.iv_send_comment))
        waitFor { sheet.requireView().findViewById<View>(R.id.tv_no_comments).isShown }
        User.sees(sheet.requireView().findViewById<View>(R.id.tv_no_comments))
        sheet.dialog!!.cancel()
        settle()
        assertEquals("0", User.read(social.feed()!!.row(0).findViewById<TextView>(R.id.tv_comments_count)))
    }

    /**
     * Comments and counts: Sara, signed up on her phone, comments on and likes the user's post, and so does the user;
     * after the app starts again the post counts both likes (the user's own shown) and both comments, each under its writer's name.
     */
    @Test
    fun postsLikesAndCommentsCountAfterAReloadUnderTheirWritersNames() {
        val running = ir.brabenix.zhivar.AppStart.running()
        ir.brabenix.zhivar.memberSignsUp(running, "09125554303", "Sara", "Ahmadi")
        ir.brabenix.zhivar.otherPhone(running, "09125554303", "api/SocialPostApi/AddPostComment", "postId=11&text=Nice+route")
        ir.brabenix.zhivar.otherPhone(running, "09125554303", "api/SocialPostApi/ToggleLikePost", "postId=11")
        val social = openSocial(signIn())
        User.click(social.feed()!!.row(0).findViewById<View>(R.id.iv_like))
        repeat(4) { settle() }
        social.comment(0, "Nice pace")

        // the app started again: the post is the server's
        val again = openSocial(signIn())
        val post = again.feed()!!.row(0)
        assertEquals(listOf("2", "2"), listOf(R.id.tv_likes_count, R.id.tv_comments_count).map { User.read(post.findViewById<TextView>(it)) })
        val red = androidx.core.content.ContextCompat.getColor(post.context, R.color.red_A700)
        assertEquals(android.graphics.PorterDuffColorFilter(red, android.graphics.PorterDuff.Mode.SRC_ATOP), post.findViewById<ImageView>(R.id.iv_like).colorFilter)
        val comments = again.comments(0)
        try {
            val rows = comments.requireView().findViewById<RecyclerView>(R.id.rv_comments)
            assertEquals(listOf("Test User", "Sara Ahmadi"), (0..1).map { User.read(rows.row(it).findViewById<TextView>(R.id.text_username)) })
        } finally {
            comments.dialog!!.cancel()
        }
    }

    /** Paging: scrolled to its end, the feed keeps its posts on screen while the next page loads. */
    @Test
    fun feedKeepsItsPostsWhileTheNextPageLoads() {
        // eight posts of sara's, tall ones (a long caption): a page (six) is more than a screen
        server.close()
        val lines = (1..30).joinToString("\\n") { "km $it" }
        val post = """{"postId":%d,"caption":"Lap %d\n$lines","user":{"userId":2,"username":"sara","avatarUrl":""},"media":[],"stats":{"likesCount":0,"commentsCount":0,"isLiked":false}}"""
        server = serverWith("""{"posts":[${(1..8).joinToString(",") { post.format(100 - it, it) }}]}""", "[]")
        val main = signIn()
        val social = openSocial(main)
        val feed = social.feed()!!
        // whether the feed shows while a page loads (read after the page's own observer has run)
        val shownWhileLoading = mutableListOf<Boolean>()
        val feedPage = social.childFragmentManager.findFragmentByTag("1")!!
        androidx.lifecycle.ViewModelProvider(main)[SocialViewModel::class.java].posts.observe(feedPage.viewLifecycleOwner) {
            if (it is Resource.Loading && !it.data.isNullOrEmpty()) shownWhileLoading.add(feed.isShown)
        }
        // the user scrolls to the end of the first page
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        waitFor { shownWhileLoading.isNotEmpty() && feed.adapter!!.itemCount >= 8 }
        assertEquals(listOf(true), shownWhileLoading)
        feed.scrollToPosition(7)
        settle()
        assertTrue(social.captions().any { it.startsWith("sara Lap 8") })
        User.sees(feed)
    }

    /** Stories: three stories of sara's, two videos and a picture, each shown in turn until the viewer closes. */
    @Test
    fun storiesWithTwoVideosShowEachInTurn() {
        server.close()
        server = serverWith("""{"posts":[]}""",
            """[{"userId":2,"fname":"sara","avatarImageUrl":"","stories":["uploads/v1.mp4","uploads/v2.mp4","uploads/p.jpg"]}]""")
        // this test's stand-in serves AppFiles/uploads/<name> from its uploads folder: two videos of a second each, a
        // picture (its address, not the app's, which names an earlier test's server until signIn)
        val uploads = java.nio.file.Paths.get(System.getProperty("java.io.tmpdir"), "standin-uploads-" + java.net.URL(System.getProperty("zhivar.baseUrl")).port)
        java.nio.file.Files.createDirectories(uploads)
        for (name in listOf("v1.mp4", "v2.mp4")) java.nio.file.Files.write(uploads.resolve(name), mp4(1000))
        val picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        java.nio.file.Files.newOutputStream(uploads.resolve("p.jpg")).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        val main = signIn()
        val viewer = openSocial(main).saraStory(main)
        val player = viewer.findViewById<com.google.android.exoplayer2.ui.StyledPlayerView>(R.id.player_view_story)
        // what shows at each step of a tenth of a second, until the viewer closes (20 s at most)
        val shown = mutableListOf<String>()
        for (i in 0 until 200) {
            if ((page(main) as? StoryViewerFragment)?.view !== viewer) break
            val now = when {
                seen(viewer.findViewById(R.id.iv_story_image)) -> "picture"
                seen(player) -> player.player?.currentMediaItem?.localConfiguration?.uri?.lastPathSegment ?: ""
                else -> ""
            }
            if (shown.lastOrNull() != now) shown.add(now)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(listOf("v1.mp4", "v2.mp4", "picture"), shown.filter { it.isNotEmpty() })
        assertTrue(page(main) is MainSocialFragment)
    }

    /** An MP4 file of one AAC audio track [ms] long (one sample; the host has no decoder, so only its clock plays). */
    private fun mp4(ms: Int): ByteArray {
        fun u32(v: Long) = java.nio.ByteBuffer.allocate(4).putInt(v.toInt()).array()
        fun u16(v: Int) = byteArrayOf((v shr 8).toByte(), v.toByte())
        fun box(type: String, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0)) { a, b -> a + b }
            return u32(8L + body.size) + type.toByteArray() + body
        }
        fun full(type: String, flags: Int, vararg parts: ByteArray) = box(type, u32(flags.toLong()), *parts)
        val matrix = listOf(0x10000L, 0, 0, 0, 0x10000L, 0, 0, 0, 0x40000000L).fold(ByteArray(0)) { a, v -> a + u32(v) }
        val sample = ByteArray(16)
        val ftyp = box("ftyp", "isom".toByteArray(), u32(512), "isomiso2mp41".toByteArray())
        fun moov(offset: Long) = box("moov",
            full("mvhd", 0, u32(0), u32(0), u32(1000), u32(ms.toLong()), u32(0x10000), u16(0x100), ByteArray(10), matrix, ByteArray(24), u32(2)),
            box("trak",
                full("tkhd", 7, u32(0), u32(0), u32(1), u32(0), u32(ms.toLong()), ByteArray(8), u16(0), u16(0), u16(0x100), u16(0), matrix, u32(0), u32(0)),
                box("mdia",
                    full("mdhd", 0, u32(0), u32(0), u32(1000), u32(ms.toLong()), u16(0x55c4), u16(0)),
                    full("hdlr", 0, u32(0), "soun".toByteArray(), ByteArray(12), byteArrayOf(0)),
                    box("minf",
                        full("smhd", 0, u16(0), u16(0)),
                        box("dinf", full("dref", 0, u32(1), full("url ", 1))),
                        box("stbl",
                            full("stsd", 0, u32(1), box("mp4a", ByteArray(6), u16(1), ByteArray(8), u16(2), u16(16), u16(0), u16(0), u32(44100L shl 16),
                                // ES descriptor: AAC LC, 44.1 kHz, stereo
                                full("esds", 0, byteArrayOf(0x03, 25, 0, 1, 0, 0x04, 17, 0x40, 0x15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x05, 2, 0x12, 0x10, 0x06, 1, 0x02)))),
                            full("stts", 0, u32(1), u32(1), u32(ms.toLong())),
                            full("stsc", 0, u32(1), u32(1), u32(1), u32(1)),
                            full("stsz", 0, u32(0), u32(1), u32(sample.size.toLong())),
                            full("stco", 0, u32(1), u32(offset)))))))
        val offset = ftyp.size + moov(0).size + 8L
        return ftyp + moov(offset) + box("mdat", sample)
    }

    /** Add story: a picture picked with the story row's add button shows as one's story in the row and the viewer; deleted there, it is gone after the next load. */
    @Test
    fun addedStoryShowsAndIsGoneAfterItsDelete() {
        server.close()
        server = serverWith("""{"posts":[${(1..2).joinToString(",") { """{"postId":$it,"caption":"Lap $it","user":{"userId":2,"username":"sara"},"media":[]}""" }}]}""", "[]")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*(PermissionManager.imagePermissions + PermissionManager.videoPermissions))
        val photo = File(app.cacheDir, "story.png").apply { outputStream().use { Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val main = signIn()
        val social = openSocial(main)
        // one's own entry of the feed's story row: its label
        val own = { social.childFragmentManager.findFragmentByTag("1")!!.requireView().findViewById<RecyclerView>(R.id.rv_stories).row(0) }
        assertEquals("افزودن استوری", User.read(own().findViewById<TextView>(R.id.tv_add_story_label)))
        User.click(own().findViewById<View>(R.id.iv_add_icon))
        // the system's picker answers with the photo the user picked: a content address of its type, the photo's bytes
        val picked = androidx.core.content.FileProvider.getUriForFile(app, "ir.brabenix.zhivar.provider", photo)
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitFor { (page(main) as? StoryEditorFragment)?.view != null }
        User.click(page(main)!!.requireView().findViewById<View>(R.id.btn_publish_story))
        waitFor { page(main) is MainSocialFragment && own().findViewById<TextView>(R.id.tv_add_story_label).text == "استوری شما" }
        assertEquals("استوری شما", User.read(own().findViewById<TextView>(R.id.tv_add_story_label)))

        ShadowChoreographer.setPaused(true)
        User.click(own().findViewById<View>(R.id.iv_my_avatar))
        // the colour at the middle of the picture the viewer shows (0 while it shows none)
        val picture = { ((page(main) as? StoryViewerFragment)?.view?.findViewById<ImageView>(R.id.iv_story_image)?.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } ?: 0 }
        waitFor { picture() != 0 }
        User.sees(page(main)!!.requireView().findViewById(R.id.iv_story_image))
        assertEquals(Color.GREEN, picture())
        choose(page(main)!!.requireView().findViewById(R.id.iv_delete_story), R.id.action_confirm_delete)
        waitFor { page(main) is MainSocialFragment }

        // one's profile, loaded from the server after the delete, counts no story
        social.tab(R.id.nav_social_profile)
        val profile = social.childFragmentManager.findFragmentByTag("3")!!.requireView()
        waitFor { profile.findViewById<TextView>(R.id.tv_profile_username).text.isNotEmpty() }
        assertEquals("0", User.read(profile.findViewById<TextView>(R.id.tv_story_count)))
    }
}
