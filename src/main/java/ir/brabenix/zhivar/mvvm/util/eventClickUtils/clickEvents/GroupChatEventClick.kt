package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry
import ir.brabenix.zhivar.mvvm.other.enums.ForumType
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.GroupChatEventData
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens a group chat described by the tile's JSON event data, only when the chat module check
 * passes.
 */
class GroupChatEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        if (checkChatModule()) {
            val eventData = tile.eventData
            if (eventData != null) {
                // Parse event data from JSON
                val groupEventData = Gson().fromJson(eventData, GroupChatEventData::class.java)
                // Gson can return null for empty or "null" JSON, so the guard skips navigation
                // then.
                if (groupEventData!=null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val chatEntry = findOrCreateGroupChat(groupEventData)
                        // A chat the server could not give (no answer, or the group cannot be
                        // joined) keeps id 0 and leads to no navigation.
                        if (chatEntry.id > 0) {
                            navigateToStreamChat(chatEntry)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lookup order: by groupChatId, then by matching title among GROUP-type chats, which also
     * links that chat to the group id, then the chat the server creates or joins for the group.
     */
    private suspend fun findOrCreateGroupChat(groupData: GroupChatEventData): MChatEntry {
        return withContext(Dispatchers.IO) {
            val db = MApp.database!!
            val dao = db.getMChatDao()

            // First try to find by groupChatId
            var chatEntry = dao.getChatByGroupChatId(groupData.groupChatId)
            // An entry with a non-positive id is treated as not found.
            if (chatEntry != null && chatEntry.id > 0) {
                return@withContext chatEntry
            }

            // Try to find a group chat by title
            val existingChat = dao.getChatEntriesList()
                .find { it.title == groupData.title && it.chatType == ForumType.GROUP.getValue() }

            if (existingChat != null) {
                // Update groupChatId
                existingChat.groupChatId = groupData.groupChatId
                // Saving the linked groupChatId lets the next click hit the first, direct lookup.
                dao.upsertChatEntry(existingChat)
                return@withContext existingChat
            }

            // Create or join the group chat on the server and store it under the chat id it gives
            val created = try { mainViewModel.mainRepository.createMGroupChat(groupData).body() } catch (e: Exception) { null }
            val newChatEntry = MChatEntry(
                id = if (created == null || created.result == "-1") 0 else created.chatId,
                title = groupData.title,
                chatType = ForumType.GROUP.getValue(),
                groupChatId = groupData.groupChatId
            )
            if (newChatEntry.id > 0) dao.upsertChatEntry(newChatEntry)
            newChatEntry

        }
    }

    private fun navigateToStreamChat(chatEntry: MChatEntry) {
        // A missing title falls back to a fixed label for both history and the chat screen.
        val title = chatEntry.title ?: "گروه"
        val chatId = chatEntry.id.toString()
        val chatType = chatEntry.chatType

        // Uses -1 as the history id, since a chat has no server page id.
        MApp.dataParser.pageHistory!!.add(createTileForHistory(title, -1))
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            StreamChatMessageFragment.newInstance(chatId, title, chatType, null)
        )
    }
}
