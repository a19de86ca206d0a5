package ir.brabenix.zhivar.chat

import android.os.Looper
import android.widget.EditText
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.home.SignedIn
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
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

/** E1 and E2 from the main screen through the tiles that open the chat screens, against the stand-in. */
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

    /** The signed-in app (global sync from the stand-in) and its main screen, as the welcome screen starts it. */
    private fun startMain(): MainActivity = SignedIn.main()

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

    /** The next message the app sent through the hub that matches (earlier queued sends may come first). */
    private fun nextSentMessage(matches: (HubMessage) -> Boolean = { true }): HubMessage? {
        while (true) {
            val m = hubMessages.poll(10, TimeUnit.SECONDS) ?: return null
            if (m.target == "SendMessage" && matches(m)) return m
        }
    }

    /** Stores chats as the chat sync does: listed (isPrivate) chats, each with its member row. */
    private fun storeChats(vararg chats: MChatEntry) = runBlocking {
        chats.forEach {
            it.isPrivate = true
            MApp.database!!.getMChatDao().upsertChatEntry(it)
            MApp.database!!.getMChatDao().insertChatMember(MChatMember(id = 100 + it.id, firstName = it.title ?: "", mChatId = it.id))
        }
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

        val sent = nextSentMessage { it.arguments[0].asJsonObject.get("content").asString == "hello" }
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
        val tabs = list.requireView().findViewById<TabLayout>(R.id.tab_layout_chat_types)
        for (i in 0 until 10) if (tabs.tabCount < 4) settle()
        assertEquals(4, list.requireView().findViewById<TabLayout>(R.id.tab_layout_chat_types).tabCount)

        click(main, "InvokeChat", """{"id":8,"title":"Group","chatType":2}""") { current(main) is StreamChatMessageFragment }
        val chat = current(main) as StreamChatMessageFragment
        chat.parentFragmentManager.setFragmentResult("sticker_selected", bundleOf("sticker_file_name" to "smile.png"))
        settle()

        val sent = nextSentMessage { it.arguments[0].asJsonObject.get("type").asInt == MessageType.STICKER.ordinal }
        assertNotNull(sent)
        assertEquals("smile.png", sent!!.arguments[0].asJsonObject.get("content").asString.substringAfterLast('/'))
    }
}
