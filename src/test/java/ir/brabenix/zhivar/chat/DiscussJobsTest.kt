package ir.brabenix.zhivar.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.laidOut
import ir.brabenix.zhivar.memberSignsUp
import ir.brabenix.zhivar.otherPhone
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.DiscussFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery.GalleryFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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

/** From the main screen: the forum tile's discussion and the comments of content, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class DiscussJobsTest {
    companion object {
        /** The server's own copy of the stand-in's data, so that the home page shows this class's tiles. */
        private val data = AppStart.copyOfData()
        /** The home page's tiles (event, event data, title), in the order they show (ids from 4325): the forums, then the gallery, 4330. */
        private val TILES = listOf(Triple("Forum", "5", "Forum"), Triple("Forum", "6", "Forum"), Triple("Forum", "431", "Forum"),
            Triple("Forum", "521", "Weekend hike"), Triple("Forum", "522", "Trip"), Triple("Gallery", "", "Gallery"))

        /** One server for the class (one sign-in); each test writes in a forum of its own or adds to what is there. */
        private lateinit var server: standin.StandInServer

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            val tiles = com.google.gson.JsonArray()
            TILES.forEachIndexed { i, (event, eventData, title) -> tiles.add(AppStart.tile(4325 + i, 0, event, eventData).apply { addProperty("Title", title) }) }
            // the gallery's picture
            tiles.add(AppStart.tile(4331, 4330, "Image", "{}").apply { addProperty("Title", "Sunset") })
            // a second gallery, after those, with a picture of its own
            tiles.add(AppStart.tile(4332, 0, "Gallery", "").apply { addProperty("Title", "Album") })
            tiles.add(AppStart.tile(4333, 4332, "Image", "{}").apply { addProperty("Title", "Dawn") })
            // the header's search, through which the second gallery opens over a picture's comments
            val sync = data.resolve("globalSync.json")
            java.nio.file.Files.writeString(sync, java.nio.file.Files.readString(sync).replace("\"setting\": {", "\"setting\": {\"shSearchIcon\": true, "))
            server = AppStart.serverWithTiles(data, tiles.toString())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() = AppStart.serverDown(server, data)
    }

    /** The test's main screen. */
    private var screen: MainActivity? = null

    /** The user leaves the pages the test opened: a forum left open would still follow the class's hub. */
    @After
    fun backHome() {
        screen?.let(::home)
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** The app signed in from the launcher once for the class, at its main screen. */
    private fun startMain(): MainActivity = AppStart.signedIn(server).also { screen = it }

    private fun current(main: MainActivity) = main.mainViewModel.fragNavController!!.currentFrag

    /** Back to the home page, with the back key. */
    private fun home(main: MainActivity) {
        for (i in 0 until 4) if (main.getCurrentFragment() !is HomeFragment) back(main)
    }

    /** The back key, once. */
    private fun back(main: MainActivity) {
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            main.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        // the main screen takes the next back after 250 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        settle()
    }

    /** Back to the home page, then taps its tile of the event and waits until shown() holds. */
    private fun click(main: MainActivity, event: String, eventData: String, shown: () -> Boolean) {
        home(main)
        AppStart.clickHomeTile(main, TILES.indexOfFirst { it.first == event && it.second == eventData }) { shown() }
    }

    /** The gallery tile, then the comment button of its picture: the picture's comments. */
    private fun openPictureComments(main: MainActivity): CommentFragment {
        click(main, "Gallery", "") { current(main) is GalleryFragment }
        return openGalleryComments(main)
    }

    /** The comment button of the first picture of the gallery page shown; waits for the comments it opens. */
    private fun openGalleryComments(main: MainActivity): CommentFragment {
        val gallery = current(main)!!
        for (i in 0 until 20) if (laidOut(gallery).findViewById<View>(R.id.imv_social_comment)?.isShown != true) settle()
        User.click(laidOut(gallery).findViewById<View>(R.id.imv_social_comment))
        for (i in 0 until 40) if ((current(main) as? CommentFragment)?.view == null) settle()
        return current(main) as CommentFragment
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(User.read(view)) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun commentsOnServer(id: Int) = java.net.URL(System.getProperty("zhivar.baseUrl").trimEnd('/') + "/api/GetComments?id=$id").readText()

    private fun forumOnServer(id: Int = 5) = java.net.URL(System.getProperty("zhivar.baseUrl").trimEnd('/') + "/api/GetForums?id=$id&lastid=0").readText()

    /** The view of the page, its window laid out as the screen does (the clock stands, so no frame comes). */
    private fun laidOut(page: androidx.fragment.app.Fragment): View = laidOut(page.requireView())

    private fun shownComments(discuss: DiscussFragment) = texts(laidOut(discuss).findViewById<View>(R.id.rc_discuss_list))

    /**
     * The forum tile opens the discussion; the user's comments reach the server with their local ids and stay
     * shown once answered; content comments load, an empty one is not sent.
     */
    @Test
    fun discussionAndContentComments() {
        val main = startMain()
        click(main, "Forum", "5") { current(main) is DiscussFragment }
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

        // content comments: the gallery's picture's, from its comment button
        val comments = openPictureComments(main)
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

    /**
     * A picture's comments, left under another gallery's picture's comments opened through the search, are still that
     * picture's when the user comes back to them: a comment written there goes to the first picture.
     */
    @Test
    fun pictureCommentsUnderAnotherPicturesCommentsKeepTheirPicture() {
        val main = startMain()
        val sunset = openPictureComments(main)
        User.click(main.binding.toolbarMain.imvMainSearch)
        settle()
        User.type(main.binding.etSearch, "Album")
        AppStart.clickTile(main.binding.rcSearch, 0)
        for (i in 0 until 40) if ((current(main) as? GalleryFragment)?.view == null) settle()
        openGalleryComments(main)
        repeat(2) { back(main) }
        assertTrue(current(main) === sunset)
        User.type(laidOut(sunset).findViewById<EditText>(R.id.et_comment_type), "the sunset's")
        User.click(laidOut(sunset).findViewById<View>(R.id.btn_send_comment))
        for (i in 0 until 40) if ("the sunset's" !in commentsOnServer(4331)) settle()
        assertTrue(commentsOnServer(4331), "the sunset's" in commentsOnServer(4331))
    }

    /** The hub drops while the discussion is open; the app reconnects, stays, and shows the comment written meanwhile. */
    @Test
    fun hubReconnectOnAnOpenDiscussionReloadsIt() {
        val main = startMain()
        click(main, "Forum", "6") { current(main) is DiscussFragment }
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

    /** A file picked in the discussion is uploaded and its comment sent through the hub, once. */
    @Test
    fun fileCommentIsSent() {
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
        click(main, "Forum", "5") { current(main) is DiscussFragment }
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

    /** The user writes a comment in the open forum and it reaches the server. */
    private fun comment(discuss: DiscussFragment, forum: Int, text: String) {
        User.type(laidOut(discuss).findViewById<EditText>(R.id.et_comment_type), text)
        User.click(laidOut(discuss).findViewById<View>(R.id.btn_send_comment))
        for (i in 0 until 40) if (!forumOnServer(forum).contains(text)) settle()
    }

    /** For each shown row of the forum that reads [text]: whether it is still sending (its progress shows). */
    private fun sendingStates(discuss: DiscussFragment, text: String): List<Boolean> {
        val list = laidOut(discuss).findViewById<RecyclerView>(R.id.rc_discuss_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { text in texts(it) }
            .map { it.findViewById<View>(R.id.pb_pending_send).isShown }
    }

    /** The avatar of the shown row that reads [text] in a list. */
    private fun avatarOf(list: RecyclerView, text: String): View {
        laidOut(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        return row.findViewById(R.id.imv_message_avatar)
    }

    private fun shownDialog(): android.app.Dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().also { laidOut(it.window!!.decorView) }

    /**
     * The least contrast of [text]'s colour against what shows behind it in its dialog: the backgrounds of the views
     * around it, over the window's own, over the page behind the window (dimmed as the window dims it), be that page
     * black or white.
     */
    private fun leastContrast(text: TextView, dialog: android.app.Dialog): Double {
        val layers = generateSequence<View>(text) { it.parent as? View }
            .mapNotNull { (it.background as? ColorDrawable)?.color ?: (it.background as? GradientDrawable)?.color?.defaultColor }.toList().reversed()
        val window = dialog.window!!.attributes
        val dim = if (window.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) window.dimAmount else 0f
        return listOf(Color.BLACK, Color.WHITE).minOf { page ->
            val behind = layers.fold(ColorUtils.compositeColors(Color.argb((dim * 255).toInt(), 0, 0, 0), page)) { under, layer -> ColorUtils.compositeColors(layer, under) }
            ColorUtils.calculateContrast(ColorUtils.compositeColors(text.currentTextColor, behind), behind)
        }
    }

    /** A member signs up on their own phone and writes [text] (form-encoded) in the forum. */
    private fun memberWrites(forum: Int, phone: String, first: String, last: String, text: String) {
        memberSignsUp(server, phone, first, last)
        otherPhone(server, phone, "api/SendMessageForum", "forumid=$forum&localid=-1&text=$text")
    }

    /** The user opens the forum (its tile gives its title). */
    private fun openForum(forum: Int): Pair<MainActivity, DiscussFragment> {
        val main = startMain()
        click(main, "Forum", "$forum") { current(main) is DiscussFragment }
        return main to current(main) as DiscussFragment
    }

    /** A member signs up on their own phone and writes [text] (form-encoded) in the forum; the user opens that forum. */
    private fun openForumWrittenIn(forum: Int, phone: String, first: String, last: String, text: String): Pair<MainActivity, DiscussFragment> {
        memberWrites(forum, phone, first, last, text)
        return openForum(forum)
    }

    /** The shown row of a list that reads [text]. */
    private fun rowOf(list: RecyclerView, text: String): View {
        laidOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /** The colour at the middle of the picture [view] shows (0 while it shows none, or only its placeholder). */
    private fun colourOf(view: ImageView): Int =
        ((view.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap)?.run { getPixel(width / 2, height / 2) } ?: 0

    /**
     * Two members and the user comment on a gallery picture; each member's comment shows its writer's name and
     * picture (Sara's own, Hamid's the placeholder: he has none), and a writer's avatar shows their picture alone (no
     * chat button to nowhere), again after it was closed; opened again, the comments show the user's own on the user's
     * side (no avatar).
     */
    @Test
    fun commentersAvatarShowsTheProfileAgain() {
        memberSignsUp(server, "09125554303", "Sara", "Ahmadi")
        // Sara gives herself a profile picture on her phone, as its edit page sends it
        val green = 0xFF43A047.toInt()
        val photo = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
                createGraphics().run { color = java.awt.Color(green); fillRect(0, 0, 200, 200); dispose() }
            }, "png", it)
        }.toByteArray()
        val part = { headers: String -> "--sara-photo\r\nContent-Disposition: form-data; $headers\r\n\r\n".toByteArray() }
        otherPhone(server, "09125554303", "api/EditProfile", type = "multipart/form-data; boundary=sara-photo",
            body = part("name=\"fname\"") + "Sara\r\n".toByteArray() + part("name=\"lname\"") + "Ahmadi\r\n".toByteArray() +
                part("name=\"pic\"; filename=\"sara.png\"") + photo + "\r\n--sara-photo--\r\n".toByteArray())
        otherPhone(server, "09125554303", "api/AddComment", "id=4331&comment=lovely+light")
        memberSignsUp(server, "09125554304", "Hamid", "Rostami")
        otherPhone(server, "09125554304", "api/AddComment", "id=4331&comment=great+colours")
        val main = startMain()
        val comments = openPictureComments(main)
        val list = laidOut(comments).findViewById<RecyclerView>(R.id.rc_comment_list)
        for (i in 0 until 40) if ("great colours" !in texts(laidOut(list))) settle()
        assertTrue(texts(rowOf(list, "lovely light")).toString(), "Sara Ahmadi" in texts(rowOf(list, "lovely light")))
        assertTrue(texts(rowOf(list, "great colours")).toString(), "Hamid Rostami" in texts(rowOf(list, "great colours")))
        for (i in 0 until 40) if (colourOf(avatarOf(list, "lovely light") as ImageView) != green) settle()
        assertEquals(green, colourOf(User.sees(avatarOf(list, "lovely light")) as ImageView))
        val placeholder = (User.sees(avatarOf(list, "great colours")) as ImageView).drawable
        assertEquals(R.drawable.ic_avatar_filled_grey, shadowOf(placeholder).createdFromResId)

        User.click(avatarOf(list, "lovely light"))
        settle()
        val first = shownDialog()
        try {
            User.sees(first.findViewById<View>(R.id.iv_preview_image))
            assertFalse("the chat button shows", first.findViewById<View>(R.id.btn_open_private_chat).isShown)
            first.onBackPressed()
            settle()
            assertFalse(first.isShowing)
        } finally {
            first.dismiss()
        }
        User.click(avatarOf(list, "lovely light"))
        settle()
        val again = shownDialog()
        try {
            assertTrue(again !== first && again.isShowing)
            User.sees(again.findViewById<View>(R.id.iv_preview_image))
            assertFalse("the chat button shows", again.findViewById<View>(R.id.btn_open_private_chat).isShown)
            again.onBackPressed()
            settle()
        } finally {
            again.dismiss()
        }
        assertTrue(current(main) === comments)

        // the user's own comment, the comments opened again
        User.type(laidOut(comments).findViewById<EditText>(R.id.et_comment_type), "what a sky")
        User.click(laidOut(comments).findViewById<View>(R.id.btn_send_comment))
        for (i in 0 until 40) if ("what a sky" !in texts(laidOut(list))) settle()
        val reopened = laidOut(openPictureComments(main)).findViewById<RecyclerView>(R.id.rc_comment_list)
        for (i in 0 until 40) if ("what a sky" !in texts(laidOut(reopened))) settle()
        assertTrue(texts(rowOf(reopened, "lovely light")).toString(), "Sara Ahmadi" in texts(rowOf(reopened, "lovely light")))
        assertTrue("the user's comment shows as another's", rowOf(reopened, "what a sky").findViewById<View>(R.id.imv_message_avatar)?.isShown != true)
    }

    /** A hub reconnect with a forum of two comments open reloads it once; the user's next comment then shows once. */
    @Test
    fun hubReconnectOnAnOpenForumReloadsOnce() {
        val discuss = openForumWrittenIn(431, "09125554301", "Reza", "Karimi", "gate+opens+at+nine").second
        comment(discuss, 431, "meet at the gate")
        settle()
        val before = server.requests("api/getforums")

        server.dropHubClients()
        // the reconnect worker runs 5 s after the drop; it reloads the forum
        AppStart.settleUntil { server.requests("api/getforums") > before }
        // the user writes on: the forum's list changes, and nothing reloads it again (a reload loop shows within these 5 s)
        comment(discuss, 431, "bring water")
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        assertEquals(before + 1, server.requests("api/getforums"))
        assertEquals(shownComments(discuss).toString(), 1, shownComments(discuss).count { it == "bring water" })
    }

    /**
     * Two members wrote in the forum; a member's avatar (the placeholder: no picture) shows their profile, their name
     * readable on it and no call button (nothing in the forum answers one: it would be dead); the chat button's first tap
     * opens the private chat with that member, named as them; back in the forum, it lists their comments under its own
     * title, and the user's next comment goes to the forum and joins them.
     */
    @Test
    fun forumMembersChatAndBackToTheForumUnderItsTitle() {
        memberWrites(521, "09125555211", "Nima", "Sadeghi", "tents+are+packed")
        memberWrites(521, "09125555212", "Leila", "Moradi", "I+bring+the+stove")
        val (main, forum) = openForum(521)
        val written = listOf("tents are packed", "I bring the stove")
        for (i in 0 until 40) if (!shownComments(forum).containsAll(written)) settle()
        // Leila has no picture: her avatar shows the placeholder, and it takes her to her profile
        val avatar = avatarOf(laidOut(forum).findViewById(R.id.rc_discuss_list), "I bring the stove") as ImageView
        assertNotNull(User.sees(avatar).drawable)
        User.click(avatar)
        settle()
        val profile = shownDialog()
        try {
            assertEquals("Leila Moradi", User.read(profile.findViewById<TextView>(R.id.tv_user_name)))
            val contrast = leastContrast(profile.findViewById(R.id.tv_user_name), profile)
            assertTrue("the name's contrast is $contrast", contrast >= 4.5)
            assertFalse("a video call shows", profile.findViewById<View>(R.id.btn_rtc_call).isShown)
            assertFalse("a voice call shows", profile.findViewById<View>(R.id.btnRtcVoiceCall).isShown)
            User.click(User.sees(profile.findViewById<View>(R.id.btn_open_private_chat)))
            for (i in 0 until 40) if (current(main) === forum) settle()
        } finally {
            profile.dismiss()
        }
        val chat = current(main) as DiscussFragment
        assertTrue(chat !== forum)
        assertEquals("Leila Moradi", User.read(main.binding.toolbarMain.tvMainHeaderTitle))

        main.onBackPressed()
        settle()
        assertTrue(current(main) === forum)
        assertEquals("Weekend hike", User.read(main.binding.toolbarMain.tvMainHeaderTitle))
        assertTrue(shownComments(forum).toString(), shownComments(forum).containsAll(written))
        comment(forum, 521, "see you at the trailhead")
        assertTrue(forumOnServer(521), forumOnServer(521).contains("\"comment\":\"see you at the trailhead\""))
        for (i in 0 until 40) if ("see you at the trailhead" !in shownComments(forum)) settle()
        assertTrue(shownComments(forum).toString(), shownComments(forum).containsAll(written + "see you at the trailhead"))
    }

    /**
     * A forum's comments read oldest to newest, the user's own at the end as soon as it is sent (the field emptied);
     * opened again, it reloads them in that order.
     */
    @Test
    fun forumCommentsKeepTheirOrderAfterAReload() {
        memberWrites(522, "09125555221", "Omid", "Rahimi", "the+bus+leaves+at+seven")
        memberWrites(522, "09125555222", "Mina", "Kazemi", "I+am+at+the+stop")
        val (main, first) = openForum(522)
        val order = listOf("the bus leaves at seven", "I am at the stop", "save me a seat")
        for (i in 0 until 40) if (!shownComments(first).containsAll(order.take(2))) settle()
        // the tap sends the comment and empties the field; the comment shows at the end at once, while it waits for
        // the server's answer (its row turning), and stays there once answered
        val field = laidOut(first).findViewById<EditText>(R.id.et_comment_type)
        User.type(field, "save me a seat")
        User.click(laidOut(first).findViewById<View>(R.id.btn_send_comment))
        assertEquals("", User.read(field))
        var waiting = false
        var answered = false
        // each step of the app's work, as the screen shows it after that step
        for (i in 0 until 4000) if (!answered) {
            if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5) else shadowOf(Looper.getMainLooper()).runOneTask()
            val shown = shownComments(first)
            if ("save me a seat" !in shown) continue
            // (once answered, the sending row fades out as its sent row comes in)
            assertEquals(shown.toString(), order, shown.filter { it in order }.distinct())
            val sending = sendingStates(first, "save me a seat")
            waiting = waiting || true in sending
            answered = false in sending
        }
        assertTrue(waiting && answered)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(order, shownComments(first).filter { it in order })

        // back to the home page, then the forum again: it loads its comments anew
        click(main, "Forum", "522") { current(main) is DiscussFragment && current(main) !== first }
        val again = current(main) as DiscussFragment
        for (i in 0 until 40) if (!shownComments(again).containsAll(order)) settle()
        assertEquals(order, shownComments(again).filter { it in order })
    }
}
