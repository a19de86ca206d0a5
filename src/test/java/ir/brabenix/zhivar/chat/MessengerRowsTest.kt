package ir.brabenix.zhivar.chat

import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.ChatElementType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messenger's rule for the element of each message row. */
@RunWith(RobolectricTestRunner::class)
class MessengerRowsTest {

    @Test
    fun messengerRowsTakeTheElementOfTheirTypeAndSender() {
        assertEquals(ChatElementType.SEND_TEXT.value, MChatMessageAdp.elementType(MessageType.TEXT.value, true))
        assertEquals(ChatElementType.RECEIVE_PHOTO.value, MChatMessageAdp.elementType(MessageType.PHOTO.value, false))
        assertEquals(ChatElementType.RECEIVE_FILE.value, MChatMessageAdp.elementType(MessageType.FILE.value, false))
        assertEquals(ChatElementType.DATE_MARK.value, MChatMessageAdp.elementType(MessageType.DateMark.value, true))
        assertEquals(ChatElementType.CALL_HISTORY.value, MChatMessageAdp.elementType(MessageType.CallHistory.value, false))
        // a deleted message (or any unknown type) shows the empty element
        assertEquals(ChatElementType.EMPTY_VIEW.value, MChatMessageAdp.elementType(MessageType.DELETE.value, true))
    }
}
