package ir.brabenix.zhivar.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import com.google.gson.Gson
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.other.enums.MessageType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements.ChatElementType
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.MembersSearchAdapter
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messenger's rows: the element of each message row, and a member search row's avatar. */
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

    /** A member search row bound again for a member the server answers without a picture shows the avatar placeholder. */
    @Test
    fun memberSearchRowOfAMemberWithoutAPictureShowsThePlaceholder() {
        val adapter = MembersSearchAdapter()
        adapter.differ.submitList(listOf(Gson().fromJson("""{"id":2,"firstName":"Hamid","lastName":"Rostami","pic":null}""", MembersSearch::class.java)))
        val row = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        // the picture of the member the recycled row showed before
        row.binding.imvMessageAvatar.setImageDrawable(ColorDrawable(Color.GREEN))
        adapter.onBindViewHolder(row, 0)
        assertEquals(R.drawable.ic_avatar_filled_grey, shadowOf(row.binding.imvMessageAvatar.drawable).createdFromResId)
    }
}
