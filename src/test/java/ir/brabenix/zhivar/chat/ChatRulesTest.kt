/*
 * Checks, with plain JUnit, the two shapes a ChatMessageItem is built from and what each exposes,
 * and that an Event hands out its content once.
 */
package ir.brabenix.zhivar.chat

import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.ChatMessageItem
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageSendStatus
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.tabs.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.MessageType as StreamMessageType

/** The rules the stream chat rests on: the shapes of hub messages and one-time events. */
class ChatRulesTest {

    @Test
    fun hubMessageKeepsLocalKeyAndServerId() {
        val received = ChatMessageItem(
            id = "7_1700", chatId = 7, content = "hi", sendDate = "10:00",
            status = MessageSendStatus.DELIVERED, isSent = false, messageId = 42, senderId = 2,
            mediaDuration = "0:05"
        )
        // The hub shape's id becomes messageId and its numeric messageId becomes serverId, so the
        // local key 7_1700 and the server's 42 stay apart; isSent false reads as not sent by the
        // user.
        assertEquals("7_1700", received.messageId)
        assertEquals(42, received.serverId)
        assertEquals("10:00", received.time)
        assertEquals("0:05", received.voiceDuration)
        assertTrue(!received.isSentByUser)
    }

    @Test
    fun sentMediaUrlGoesToTheFieldOfItsType() {
        // The type is passed as the enum's ordinal, so VOICE sends mediaFullUrl to voiceUrl and
        // leaves imageUrl null.
        val voice = ChatMessageItem(
            messageId = "7_1", chatId = 7, messageType = StreamMessageType.VOICE.ordinal, content = "a.aac",
            time = "now", status = MessageSendStatus.PENDING, isFromMe = true, senderId = 1,
            mediaFullUrl = "http://h/a.aac", textMessage = "voice"
        )
        assertEquals("http://h/a.aac", voice.voiceUrl)
        assertNull(voice.imageUrl)
        // with no file name the shown text stands in
        assertEquals("voice", voice.fileName)
    }

    @Test
    fun clearedChatsAreHandledOnce() {
        val event = Event(listOf("3", "4"))
        assertEquals(listOf("3", "4"), event.contentIfNotHandled)
        // The first read marks the event handled, so the second returns null.
        assertNull(event.contentIfNotHandled)
    }
}
