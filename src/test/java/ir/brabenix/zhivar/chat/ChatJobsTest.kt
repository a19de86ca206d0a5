package ir.brabenix.zhivar.chat

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.AppStart
import ir.brabenix.zhivar.memberSignsUp
import ir.brabenix.zhivar.otherPhone
import ir.brabenix.zhivar.User
import ir.brabenix.zhivar.laidOut
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.social.hubClient
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.data.models.requests.chat.SendChatMessage
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.StreamChatFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * From the main screen through the tiles that open the chat screens, against the stand-in (its chats.json:
 * a private chat with Sara, 7, and a group, 8); a second hub client plays Sara.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ChatJobsTest {
    private val hubMessages = LinkedBlockingQueue<HubMessage>()
    private var other: WebSocketHubConnectionP2? = null

    companion object {
        /** The server's own copy of the stand-in's data: the home page's tiles, and the chats a test gives for a while. */
        private val data = AppStart.copyOfData()
        /** The home page's tiles (event, event data, title), in the order they show. */
        private val TILES = listOf(Triple("Fragment", """[{"EventName":"chatFragment"}]""", "گفتگو"),
            Triple("Chat", """{"appUserId":"abc"}""", "گفتگو"), Triple("Chat", """{"appUserId":"2"}""", "Test User"),
            Triple("ChatMobile", """{"mobile":"09125550002"}""", "Mina"), Triple("ChatMobile", """{"mobile":"09125550003"}""", "Leila"),
            Triple("ChatMobile", """{"mobile":"09121234567"}""", "Ali"), Triple("GroupChat", """{"groupChatId":"hikers","title":"Hikers"}""", "Hikers"))

        /** One server for the class (one sign-in); a test that adds a chat deletes it again. */
        private lateinit var server: standin.StandInServer

        @BeforeClass
        @JvmStatic
        fun serverUp() {
            server = AppStart.serverWithTiles(data, JsonArray().also { tiles ->
                TILES.forEachIndexed { i, (event, eventData, title) -> tiles.add(AppStart.tile(951 + i, 0, event, eventData).apply { addProperty("Title", title) }) }
            }.toString())
        }

        @AfterClass
        @JvmStatic
        fun serverDown() = AppStart.serverDown(server, data)
    }

    @After
    fun hangUp() {
        other?.disconnect()
    }

    /** Runs posted work while background work goes on (the clock stands: the hub client's timers do not run out). */
    private fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun waitFor(shown: () -> Boolean) {
        for (i in 0 until 60) if (!shown()) settle()
    }

    /** The app signed in from the launcher with the user's mobile (09120000000) once for the class, at its main screen. */
    private fun startMain(): MainActivity = AppStart.signedIn(server)

    private fun memberName(chat: StreamChatMessageFragment) = User.read(laidOut(chat.requireView()).findViewById<TextView>(R.id.tvMemberName))

    private fun current(main: MainActivity) = main.mainViewModel.fragNavController!!.currentFrag

    /**
     * Back to the home page (the back key), then taps its tile of the event and waits until shown() holds; then lets
     * the click guard (800 ms) pass.
     */
    private fun click(main: MainActivity, event: String, eventData: String, shown: () -> Boolean) {
        for (i in 0 until 4) if (main.getCurrentFragment() !is HomeFragment) {
            for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
                main.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
            // the main screen takes the next back after 250 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            settle()
        }
        AppStart.clickHomeTile(main, TILES.indexOfFirst { it.first == event && it.second == eventData }) { shown() }
    }

    /** A second hub client, as the other side of a chat: it records what the app invokes. */
    private fun listenOnHub(): WebSocketHubConnectionP2 = hubClient(hubMessages).apply {
        other = this
    }

    /**
     * The next invocation of target the app sent through the hub that matches (earlier ones may come first); the main
     * looper runs meanwhile, as the app's sends resume there after their database work.
     */
    private fun nextSent(target: String = "SendMessage", seconds: Long = 10, matches: (JsonObject) -> Boolean = { true }): HubMessage? {
        for (i in 0 until seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            val m = hubMessages.poll(50, TimeUnit.MILLISECONDS) ?: continue
            if (m.target == target && (!m.arguments[0].isJsonObject || matches(m.arguments[0].asJsonObject))) return m
        }
        return null
    }

    /** A chat message as the hub hands it on from Sara (user 2), sent now (the newest of its chat, whatever earlier tests sent). */
    private fun fromSara(id: Int, chatId: Int, text: String) = JsonArray().apply {
        add(JsonObject().apply {
            addProperty("id", id); addProperty("chatId", chatId); addProperty("content", text)
            addProperty("senderId", 2); addProperty("messageType", MessageType.TEXT.ordinal); addProperty("sendDate", java.time.LocalDateTime.now().withNano(0).toString())
        })
    }

    private fun ids(vararg ids: String) = JsonArray().apply { ids.forEach { add(it) } }

    /** The chat tile's list once the refresh shows rows. */
    private fun openList(main: MainActivity): StreamChatFragment {
        click(main, "Fragment", """[{"EventName":"chatFragment"}]""") { current(main) is StreamChatFragment }
        val list = current(main) as StreamChatFragment
        waitFor { rows(list).isNotEmpty() }
        return list
    }

    private fun rowViews(list: StreamChatFragment): List<View> {
        laidOut(list.view ?: return emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        val rows = laidOut(list.requireView().findViewById<RecyclerView>(R.id.recyclerView_tab_chat_list) ?: return emptyList())
        if (rows.childCount > 0) User.sees(rows)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
    }

    private fun rows(list: StreamChatFragment) = rowViews(list).map { User.read(it.findViewById<TextView>(R.id.textView_chat_name)) }

    /** Opens the chat of a row of the chat list, as the user taps it. */
    private fun openChat(main: MainActivity, title: String): StreamChatMessageFragment {
        val list = openList(main)
        User.click(rowViews(list).first { User.read(it.findViewById<TextView>(R.id.textView_chat_name)) == title })
        waitFor { current(main) is StreamChatMessageFragment }
        settle()
        return current(main) as StreamChatMessageFragment
    }

    /** The message rows the chat shows (sent or received), by their text. */
    private fun messageRow(chat: StreamChatMessageFragment, text: String): View? {
        val rows = laidOut(chat.requireView().findViewById<RecyclerView>(R.id.recyclerView_messages))
        return (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { row ->
            listOf(R.id.textView_message_content, R.id.textView_message_content_received).any { row.findViewById<TextView>(it)?.takeIf { it.isShown }?.let(User::read) == text }
        }
    }

    private fun send(chat: StreamChatMessageFragment, text: String) {
        User.type(laidOut(chat.requireView()).findViewById<EditText>(R.id.editText_message_input), text)
        User.click(laidOut(chat.requireView()).findViewById<View>(R.id.button_send_message))
    }

    private fun ticks(chat: StreamChatMessageFragment, text: String, colour: Int): Boolean {
        val ticks = messageRow(chat, text)?.findViewById<ImageView>(R.id.imageView_message_status_ticks_sent) ?: return false
        return ticks.isShown && User.sees(ticks) === ticks && shadowOf(ticks.drawable).createdFromResId == R.drawable.baseline_done_all_24 &&
            ticks.colorFilter == PorterDuffColorFilter(ContextCompat.getColor(chat.requireContext(), colour), PorterDuff.Mode.SRC_ATOP)
    }

    /** The chat tile lists the chats the refresh stores, with a tab for each kind; a row opens its chat. */
    @Test
    fun chatListShowsRowsAndTabsAndARowOpensItsChat() {
        val main = startMain()
        val list = openList(main)
        // ALL, PERSONAL (shown beside a group), GROUP, UNREAD
        assertEquals(4, User.sees(list.requireView().findViewById<TabLayout>(R.id.tab_layout_chat_types)).tabCount)
        waitFor { rows(list).size == 2 }
        assertEquals(listOf("Sara Ahmadi", "Team"), rows(list))

        val chat = openChat(main, "Team")
        listenOnHub()
        settle()
        send(chat, "hello team")
        assertEquals(8, nextSent { it.get("content").asString == "hello team" }!!.arguments[0].asJsonObject.get("chatId").asInt)
    }

    /** A private chat another user started is listed; opened from the list, it names that member. */
    @Test
    fun privateChatOpenedFromTheListNamesItsMember() {
        val main = startMain()
        memberSignsUp(server, "09125550001", "Nima", "Rahimi")
        otherPhone(server, "09125550001", "api/CreateMobileChat", "mobile=09120000000")
        click(main, "Fragment", """[{"EventName":"chatFragment"}]""") { current(main) is StreamChatFragment }
        val list = current(main) as StreamChatFragment
        waitFor { "Nima Rahimi" in rows(list) }
        User.click(rowViews(list).first { User.read(it.findViewById<TextView>(R.id.textView_chat_name)) == "Nima Rahimi" })
        waitFor { (current(main) as? StreamChatMessageFragment)?.view != null && memberName(current(main) as StreamChatMessageFragment) == "Nima Rahimi" }
        val chat = current(main) as StreamChatMessageFragment
        assertEquals("Nima Rahimi", memberName(chat))
        deleteChat(main, "Nima Rahimi")
    }

    /** Two messages sent at once both stay; the hub gives them ids, Sara's answers show them delivered, then seen; her message shows and is marked read by its id. */
    @Test
    fun sentMessagesShowDeliveredAndSeenAndReceivedOnesAreMarkedRead() {
        val main = startMain()
        val sara = listenOnHub()
        val chat = openChat(main, "Sara Ahmadi")
        send(chat, "are you coming?")
        send(chat, "at six")
        // each send stores its row on its own before it goes out, so either may reach the hub first
        val sent = (1..2).mapNotNull { nextSent { it.get("content").asString in listOf("are you coming?", "at six") } }.map { it.arguments[0].asJsonObject }
        assertEquals(setOf("are you coming?", "at six"), sent.map { it.get("content").asString }.toSet())
        val first = sent.first { it.get("content").asString == "are you coming?" }
        waitFor { messageRow(chat, "are you coming?") != null && messageRow(chat, "at six") != null }
        assertNotNull(messageRow(chat, "are you coming?"))
        assertNotNull(messageRow(chat, "at six"))

        // the hub gave the message its id (the app was told it); Sara's app reports it delivered, then read
        val id = first.get("id").asString
        sara.invoke("MessagesDelivered", ids(id))
        waitFor { ticks(chat, "are you coming?", R.color.message_status_tick_default_color) }
        assertTrue(ticks(chat, "are you coming?", R.color.message_status_tick_default_color))
        sara.invoke("MessagesRead", ids(id))
        waitFor { ticks(chat, "are you coming?", R.color.message_status_tick_read_color) }
        assertTrue(ticks(chat, "are you coming?", R.color.message_status_tick_read_color))

        sara.invoke("chatAddMessage", fromSara(9101, 7, "yes, see you"))
        waitFor { messageRow(chat, "yes, see you") != null }
        assertNotNull(messageRow(chat, "yes, see you"))
        // each read receipt names the message by its id
        val receipts = generateSequence { nextSent("MarkMessagesAsRead", 3) }.flatMap { it.arguments[0].asJsonArray.map { id -> id.asString } }.toList()
        assertTrue(receipts.toString(), receipts.isNotEmpty() && receipts.all { it == "9101" })
    }

    /** Sara's app reports two messages read one right after the other, each by its own call: both show read. */
    @Test
    fun twoReadReportsInARowMarkBothMessagesRead() {
        val main = startMain()
        val sara = listenOnHub()
        val chat = openChat(main, "Sara Ahmadi")
        send(chat, "first of two")
        send(chat, "second of two")
        val ids = (1..2).mapNotNull { nextSent { it.get("content").asString.endsWith("of two") } }.map { it.arguments[0].asJsonObject.get("id").asString }
        waitFor { messageRow(chat, "first of two") != null && messageRow(chat, "second of two") != null }
        settle()
        ids.forEach { sara.invoke("MessagesRead", ids(it)) }
        // both reports reach the app before its main thread runs again
        Thread.sleep(500)
        waitFor { ticks(chat, "first of two", R.color.message_status_tick_read_color) && ticks(chat, "second of two", R.color.message_status_tick_read_color) }
        assertTrue(ticks(chat, "first of two", R.color.message_status_tick_read_color))
        assertTrue(ticks(chat, "second of two", R.color.message_status_tick_read_color))
    }

    /** A message of the group that comes while Sara's chat is open shows in the group, not in her chat. */
    @Test
    fun incomingMessageOfAnotherChatIsFiledUnderIt() {
        val main = startMain()
        val sara = listenOnHub()
        val chat = openChat(main, "Sara Ahmadi")
        sara.invoke("chatAddMessage", fromSara(9201, 8, "team meets at five"))
        settle()
        assertNull(messageRow(chat, "team meets at five"))

        val group = openChat(main, "Team")
        waitFor { messageRow(group, "team meets at five") != null }
        assertNotNull(messageRow(group, "team meets at five"))
    }

    /** A picked document sent as the chat's first message is uploaded and sent once; it stays sent when the chat opens again. */
    @Test
    fun fileMessageIsSentOnceAndStaysSentAfterReopening() {
        val main = startMain()
        listenOnHub()
        val chat = openChat(main, "Team")
        User.click(laidOut(chat.requireView()).findViewById<View>(R.id.button_attach_file))
        settle()
        User.click(laidOut(ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_document)))
        settle()
        // the system's document picker answers with the file the user picked
        val pick = shadowOf(main).nextStartedActivityForResult
        val picked = File(main.filesDir, "minutes.txt").apply { writeText("agenda: budget") }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val isFile: (JsonObject) -> Boolean = { it.get("type").asInt == MessageType.FILE.ordinal }
        assertNotNull(nextSent(matches = isFile))
        settle()
        assertNull(nextSent(seconds = 3, matches = isFile))

        openChat(main, "Team")
        assertNull(nextSent(seconds = 5, matches = isFile))
    }

    /** A mobile-chat tile opens the chat with the user of that number, listed after; a second tap finds that chat again. */
    @Test
    fun mobileChatTileNamesTheNumbersUserAndFindsItsChatAgain() {
        val main = startMain()
        memberSignsUp(server, "09125550002", "Mina", "Sadeghi")
        click(main, "ChatMobile", """{"mobile":"09125550002"}""") { current(main) is StreamChatMessageFragment }
        val first = (current(main) as StreamChatMessageFragment).requireArguments().getString("chat_id")
        val list = openList(main)
        waitFor { "Mina Sadeghi" in rows(list) }
        assertTrue(rows(list).toString(), "Mina Sadeghi" in rows(list))

        click(main, "ChatMobile", """{"mobile":"09125550002"}""") { current(main) is StreamChatMessageFragment }
        val again = current(main) as StreamChatMessageFragment
        assertEquals(first, again.requireArguments().getString("chat_id"))
        waitFor { memberName(again) == "Mina Sadeghi" }
        assertEquals("Mina Sadeghi", memberName(again))
        deleteChat(main, "Mina Sadeghi")
    }

    /** The sticker button lists the shipped stickers; a tapped one is sent as a sticker message. */
    @Test
    fun pickedStickerIsSent() {
        val main = startMain()
        listenOnHub()
        val chat = openChat(main, "Team")
        User.click(laidOut(chat.requireView()).findViewById<View>(R.id.button_emoji))
        settle()
        val picker = chat.parentFragmentManager.findFragmentByTag("StickerPickerFragment") as DialogFragment
        val stickers = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView_stickers)
        waitFor { laidOut(stickers).childCount > 0 }
        assertEquals(3, stickers.adapter!!.itemCount)
        User.click(stickers.getChildAt(0))

        val sent = nextSent { it.get("type").asInt == MessageType.STICKER.ordinal }
        assertNotNull(sent)
        assertEquals("blue.png", sent!!.arguments[0].asJsonObject.get("content").asString.substringAfterLast('/'))
    }

    /** A private-chat tile opens the chat with that user (none for a user id that is no number); a mobile-chat tile the chat the server gives for the number. */
    @Test
    fun privateAndMobileChatTilesOpenTheirChats() {
        val main = startMain()
        val before = current(main)
        click(main, "Chat", """{"appUserId":"abc"}""") { true }
        assertTrue(current(main) === before)

        click(main, "Chat", """{"appUserId":"2"}""") { current(main) is StreamChatMessageFragment }
        val privateChat = current(main)
        assertTrue(privateChat is StreamChatMessageFragment)

        click(main, "ChatMobile", """{"mobile":"09121234567"}""") { current(main) is StreamChatMessageFragment && current(main) !== privateChat }
        val mobileChat = current(main) as StreamChatMessageFragment
        val chatId = mobileChat.requireArguments().getString("chat_id")!!
        assertFalse(chatId == "121234567")
        assertTrue(chatId.toInt() > 0)
        // the chat with a number nobody signed up with goes by the number
        deleteChat(main, "09121234567")
    }

    /**
     * The user deletes the chat for everyone from the chat list (a long press on its row, the delete button, then
     * "for everyone"), so that the next test's list has it no more.
     */
    private fun deleteChat(main: MainActivity, title: String) {
        User.longClick(listRow(main, title))
        settle()
        val list = current(main) as StreamChatFragment
        User.click(laidOut(list.requireView()).findViewById(R.id.button_delete_selection))
        settle()
        User.click((ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        waitFor { title !in rows(list) }
    }

    /** The row of the chat list that shows the title, once the refresh lists it. */
    private fun listRow(main: MainActivity, title: String): View {
        click(main, "Fragment", """[{"EventName":"chatFragment"}]""") { current(main) is StreamChatFragment }
        val list = current(main) as StreamChatFragment
        waitFor { title in rows(list) }
        return rowViews(list).first { it.findViewById<TextView>(R.id.textView_chat_name).text.toString() == title }
    }

    /** The chat page's member name once it shows name (what it shows after the wait). */
    private fun shownMember(main: MainActivity, name: String): String {
        waitFor { current(main) is StreamChatMessageFragment && current(main)!!.view != null && memberName(current(main) as StreamChatMessageFragment) == name }
        return User.read((current(main) as StreamChatMessageFragment).requireView().findViewById(R.id.tvMemberName))
    }

    /** A private chat with a member of a group listed before it names that member. */
    @Test
    fun privateChatWithAGroupsMemberNamesThatMember() {
        val chats = data.resolve("chats.json").toFile()
        val given = chats.readText()
        val omid = """{"id": 41, "firstName": "Omid", "lastName": "Tehrani"}"""
        chats.writeText("""{"chats": [
          {"id": 31, "title": "Hikers", "chatType": 2, "sortDate": "2026-01-05T10:00:00", "lastMessage": "trail at eight", "lastMessageDate": "2026-01-05T10:00:00",
           "members": [{"id": 1, "firstName": "Test", "lastName": "User"}, $omid]},
          {"id": 32, "title": "Omid Tehrani", "chatType": 1, "isPrivate": true, "sortDate": "2026-01-04T10:00:00", "lastMessage": "salam", "lastMessageDate": "2026-01-04T10:00:00",
           "members": [{"id": 1, "firstName": "Test", "lastName": "User"}, $omid]}],
         "members": [{"id": 1, "name": "Test User", "mobile": "09000000000"}], "messages": {"31": [], "32": []}}""")
        val main = startMain()
        try {
            User.click(listRow(main, "Omid Tehrani"))
            assertEquals("Omid Tehrani", shownMember(main, "Omid Tehrani"))
        } finally {
            // the server lists its own chats again, the app no more the test's
            chats.writeText(given)
            kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { MApp.database!!.getMChatDao().deleteChatsByIds(listOf("31", "32")) }
        }
    }

    /** A group-chat tile of a group the app holds no chat of opens the chat the server gives it; a second tap the same chat. */
    @Test
    fun groupChatTileOfANewGroupOpensItsChat() {
        val main = startMain()
        val group = """{"groupChatId":"hikers","title":"Hikers"}"""
        click(main, "GroupChat", group) { current(main) is StreamChatMessageFragment }
        val first = (current(main) as StreamChatMessageFragment).requireArguments().getString("chat_id")!!
        assertTrue(first, first.toInt() > 0)
        click(main, "GroupChat", group) { current(main) is StreamChatMessageFragment }
        assertEquals(first, (current(main) as StreamChatMessageFragment).requireArguments().getString("chat_id"))
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { MApp.database!!.getMChatDao().deleteChatsByIds(listOf(first)) }
    }

    /** A mobile-chat tile's first tap names the user of that number (the chat list not opened since the chat was made). */
    @Test
    fun mobileChatTileNamesTheNumbersUserOnTheFirstTap() {
        val main = startMain()
        memberSignsUp(server, "09125550003", "Leila", "Moradi")
        click(main, "ChatMobile", """{"mobile":"09125550003"}""") { current(main) is StreamChatMessageFragment }
        assertEquals("Leila Moradi", shownMember(main, "Leila Moradi"))
        deleteChat(main, "Leila Moradi")
    }

    /** Two pictures picked one right after the other each reach the chat as picked. */
    @Test
    fun twoQuickPicturesArriveAsSent() {
        val main = startMain()
        listenOnHub()
        val chat = openChat(main, "Team")
        val pictures = listOf(android.graphics.Color.RED, android.graphics.Color.BLUE).mapIndexed { i, colour ->
            File(main.filesDir, "photo$i.png").apply {
                outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        // the user opens the gallery picker twice, then picks one picture in each
        val picks = pictures.map {
            User.click(chat.requireView().findViewById(R.id.button_attach_file))
            AppStart.settle()
            User.click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_gallery))
            AppStart.settle()
            shadowOf(main).nextStartedActivityForResult
        }
        picks.zip(pictures).forEach { (pick, picture) -> shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture))) }
        val sent = (1..2).mapNotNull { nextSent { it.get("type").asInt == MessageType.IMAGE.ordinal } }
        val arrived = sent.map { URL(server.baseUrl() + "file/uploads/" + it.arguments[0].asJsonObject.get("content").asString).readBytes().toList() }
        assertEquals(pictures.map { it.readBytes().toList() }.toSet(), arrived.toSet())
    }

    /** Two documents picked at once in the messenger are each uploaded and sent under their own message. */
    @Test
    fun twoPickedDocumentsAreEachSentUnderTheirOwnMessage() {
        val app = startMain().application
        val model = MChatMessageViewModel(app, MChatMessageRepository(MApp.database!!))
        val file = ir.brabenix.zhivar.mvvm.other.enums.MessageType.FILE.value
        // as the picker hands them over, one right after the other
        for (name in listOf("minutes.txt", "budget.txt")) {
            val picked = File(app.filesDir, name).apply { writeText(name) }
            model.uploadFile(SendChatMessage().apply { chatId = 77; content = picked.path; type = file }, picked, null, null, file)
        }
        val sent = { kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { MApp.database!!.streamChatDao().getMessagesByStatus("pending") }.filter { it.chatId == 77 } }
        AppStart.settleUntil { sent().size == 2 }
        // each row is marked sent with the server's name of its own file
        assertEquals(setOf("minutes.txt", "budget.txt"), sent().map {
            File(it.localPath).name.also { name -> assertTrue(it.content, it.content.contains("_$name")) }
        }.toSet())
    }

    /** A voice message played, paused and played again goes on from where it stopped. */
    @Test
    fun pausedVoiceMessageResumesWhereItStopped() {
        val main = startMain()
        val sara = listenOnHub()
        val chat = openChat(main, "Sara Ahmadi")
        val voice = server.baseUrl() + "file/uploads/voice-note.m4a"
        // the host's player knows the recording: a minute long
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0) }
        sara.invoke("chatAddMessage", fromSara(9301, 7, voice).apply { get(0).asJsonObject.addProperty("messageType", MessageType.VOICE.ordinal) })
        val rows = chat.requireView().findViewById<RecyclerView>(R.id.recyclerView_messages)
        val row = { (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.btn_voice_play_receive) != null } }
        val time = { User.read(row()!!.findViewById(R.id.tvVoiceTime)) }
        // mm:ss as the row shows it (in the app's digits)
        val seconds = { shown: String -> shown.map { Character.getNumericValue(it).takeIf { d -> d in 0..9 } ?: -1 }.filter { it >= 0 }.let { (it[0] * 10 + it[1]) * 60 + it[2] * 10 + it[3] } }
        try {
            AppStart.settleUntil { row() != null }
            User.click(row()!!.findViewById(R.id.btn_voice_play_receive))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
            AppStart.settle()
            User.click(row()!!.findViewById(R.id.btn_voice_pause_receive))
            AppStart.settle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // the paused row shows where it stopped
            val paused = seconds(time())
            assertTrue(time(), paused >= 2)

            User.click(row()!!.findViewById(R.id.btn_voice_play_receive))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            AppStart.settle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(time(), seconds(time()) >= paused)
        } finally {
            ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.audio.AudioPlayerManager.stop()
        }
    }

    /** A message the hub hands on to the user (showMessage) shows its text as it was sent, in a message dialog. */
    @Test
    fun messageFromTheHubShowsItsText() {
        val main = startMain()
        val hub = listenOnHub()
        waitFor { hub.isConnected }
        hub.invoke("showMessage", JsonObject().apply { addProperty("msg", "Class starts at five") })
        waitFor { AppStart.shownText(main, R.id.tv_dialog_message) != null }
        assertEquals("Class starts at five", User.read(AppStart.shownText(main, R.id.tv_dialog_message)!!))
        User.click(laidOut(main.window.decorView).findViewById<View>(R.id.btn_dialog_positive))
        settle()
    }
}
