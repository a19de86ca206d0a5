package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import androidx.lifecycle.Observer
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.data.repository.discuss.ChatCreationResponse
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

/**
 * Opens the chat with the mobile number in the event data, found or created by the server.
 */
class MobileChatEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace){
    init {
        if (checkChatModule()) {
            val eventData = tile.eventData
            val chatTitle = tile.title ?: "کاربر جدید"
            if (eventData != null) {
                // MainViewModel finds or creates the chat with the mobile number ("mobile", "ref_"
                // values resolved) and posts it; the chat it gives opens here.
                val created = object : Observer<Resource<ChatCreationResponse>> {
                    override fun onChanged(value: Resource<ChatCreationResponse>) {
                        if (value is Resource.Loading) return
                        mainViewModel.createChat.removeObserver(this)
                        val chatId = value.data?.chatId ?: 0
                        if (value is Resource.Success && chatId > 0) {
                            // Id -1 marks a history entry with no server page.
                            MApp.dataParser.pageHistory!!.add(createTileForHistory(chatTitle, -1))
                            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                                StreamChatMessageFragment.newInstance(chatId.toString(), chatTitle, ForumType.PRIVATE.value, null)
                            )
                        }
                    }
                }
                mainViewModel.createChat.value = Resource.Loading()
                mainViewModel.createChat.observeForever(created)
                mainViewModel.createMobileChat(eventData, tile)
            }
        }
    }
}
