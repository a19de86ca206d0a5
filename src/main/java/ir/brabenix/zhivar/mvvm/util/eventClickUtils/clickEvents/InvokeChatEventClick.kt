/*
 * Opens the chat described by the tile's JSON event data, unless a chat message screen is already
 * the current fragment. All work runs in the constructor and only when checkChatModule() returns
 * true. A current fragment with a non-null tag is also needed; otherwise nothing happens. Before
 * the push, a history entry with id -1 is added to page history alongside the new chat screen.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class InvokeChatEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        if (checkChatModule()) {
            // The !! throws if no navigation controller is set, and there is no catch here.
            val navController = mainViewModel.fragNavController!!
            val currentFragment = navController.getCurrentFrag()
            if (currentFragment != null) {
                val tag = currentFragment.tag
                if (tag != null) {
                    val eventData = Gson().fromJson(tile.eventData, MChatEntry::class.java)
                    val chatId = eventData.id
                    // A missing title falls back to a fixed default title; id, type and picture
                    // are passed on as parsed.
                    val chatTitle = eventData.title ?: "چت"
                    val chatType = eventData.chatType
                    val chatPic = eventData.chatPic
                    // Do not open the chat again when a chat screen is already on top
                    if (!tag.contains("StreamChatMessageFragment")) {
                        MApp.dataParser.pageHistory!!.add(createTileForHistory(chatTitle, -1))
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            StreamChatMessageFragment.newInstance(
                                chatId.toString(),
                                chatTitle,
                                chatType,
                                chatPic
                            )
                        )
                    }
                }
            }
        }
    }
}
