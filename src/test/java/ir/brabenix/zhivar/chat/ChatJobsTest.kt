package ir.brabenix.zhivar.chat

import android.os.Looper
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.comment.CommentFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.DiscussFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.StreamChatFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** One test per job of part E, from the main screen through the tiles that open the chat screens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private lateinit var server: AutoCloseable
    private val hubMessages = LinkedBlockingQueue<HubMessage>()
    private var listener: WebSocketHubConnectionP2? = null

    @Before
    fun startServer() {
        // the app key a device build holds (HostNativeLibrary answers it from this setting)
        System.setProperty("zhivar.appKey", "test-app-key-16b")
        server = AppStart.startServer()
    }

    @After
    fun stopServer() {
        listener?.disconnect()
        server.close()
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Signs in on the launcher's welcome screen against the stand-in; the main screen it opens. */
    private fun startMain(): MainActivity = AppStart.signIn(AppStart.launch().get() as WelcomeActivity).get()

    private fun current(main: MainActivity) = main.mainViewModel.fragNavController!!.currentFrag

    /** Clicks a tile as the home page does and waits until shown() holds; then lets the click guard (800 ms) pass. */
    private fun click(main: MainActivity, event: String, eventData: String, title: String = "گفتگو", shown: () -> Boolean) {
        EventClickClass.create(TileAdapterModel().apply {
            this.event = event
            this.eventData = eventData
            this.title = title
        }, main.mainViewModel)
        // the click is taken once its guard is up; the guard drops 800 ms later
        for (i in 0 until 40) if (!AppSchema.getInstance().clickDisable || !shown()) settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
    }

    /** A second hub client, as the other side of a chat: it records what the app invokes. */
    private fun listenOnHub() {
        listener = WebSocketHubConnectionP2(ApiService.baseUrl + "AppuserHub?dId=other", "").apply {
            addListener(object : HubConnectionListener {
                override fun onConnected() {}
                override fun onDisconnected() {}
                override fun onMessage(message: HubMessage) { hubMessages.add(message) }
                override fun onError(exception: Exception) {}
            })
            connect()
        }
    }

    private fun nextSentMessage(): HubMessage? {
        while (true) {
            val m = hubMessages.poll(10, TimeUnit.SECONDS) ?: return null
            if (m.target == "SendMessage") return m
        }
    }

    private fun storeChats(vararg chats: MChatEntry) = runBlocking {
        chats.forEach { MApp.database!!.getMChatDao().upsertChatEntry(it) }
    }

    /** E1: the chat tile lists the stored chats; a chat opens and a typed message goes out through the hub. */
    @Test
    fun e1_chatListOpensChatAndMessageGoesThroughHub() {
        val main = startMain()
        listenOnHub()
        storeChats(MChatEntry(id = 7, title = "Test User", chatType = 1))
        click(main, "Fragment", """[{"EventName":"chatFragment"}]""") { current(main) is StreamChatFragment }
        assertTrue(current(main) is StreamChatFragment)

        click(main, "InvokeChat", """{"id":7,"title":"Test User","chatType":1}""") { current(main) is StreamChatMessageFragment }
        val chat = current(main) as StreamChatMessageFragment
        chat.requireView().findViewById<EditText>(R.id.editText_message_input).setText("hello")
        chat.requireView().findViewById<android.view.View>(R.id.button_send_message).performClick()
        settle()

        val sent = nextSentMessage()
        assertNotNull(sent)
        val payload = sent!!.arguments[0].asJsonObject
        assertEquals("hello", payload.get("content").asString)
        assertEquals(7, payload.get("chatId").asInt)
    }

    /** E1: a private-chat tile finds or creates the chat with that user and opens it; a tile whose user id is no number opens nothing. */
    @Test
    fun e1_privateChatTileOpensChatAndIgnoresBadUserId() {
        val main = startMain()
        val before = current(main)
        click(main, "Chat", """{"appUserId":"abc"}""") { true }
        assertTrue(current(main) === before)

        click(main, "Chat", """{"appUserId":"2"}""", "Test User") { current(main) is StreamChatMessageFragment }
        assertTrue(current(main) is StreamChatMessageFragment)
    }

    /** E2: stored personal and group chats give their own tabs; a picked sticker is sent as a sticker message. */
    @Test
    fun e2_streamChatTabsAndStickerMessage() {
        val main = startMain()
        listenOnHub()
        storeChats(MChatEntry(id = 7, title = "Test User", chatType = 1), MChatEntry(id = 8, title = "Group", chatType = 2))
        click(main, "Fragment", """[{"EventName":"chatFragment"}]""") { current(main) is StreamChatFragment }
        val list = current(main) as StreamChatFragment
        // ALL, PERSONAL (shown beside a group), GROUP, UNREAD
        assertEquals(4, list.requireView().findViewById<TabLayout>(R.id.tab_layout_chat_types).tabCount)

        click(main, "InvokeChat", """{"id":8,"title":"Group","chatType":2}""") { current(main) is StreamChatMessageFragment }
        val chat = current(main) as StreamChatMessageFragment
        chat.parentFragmentManager.setFragmentResult("sticker_selected", bundleOf("sticker_file_name" to "smile.png"))
        settle()

        val sent = nextSentMessage()
        assertNotNull(sent)
        assertEquals(MessageType.STICKER.ordinal, sent!!.arguments[0].asJsonObject.get("type").asInt)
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
        var stored: List<DiscussComments>? = null
        MApp.database!!.discussDao.getCurrentComments("5").observeForever { stored = it }
        settle()
        assertTrue(stored!!.any { it.comment == "first reply" })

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
