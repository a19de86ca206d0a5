/*
 * Declares Room access to the ChatEntry table that lists forum chats. It covers upserts and
 * deletes, LiveData views of all, private or public chats, and a lookup by id. It also covers
 * unread-count updates, last-message updates and two multi-step operations run as single
 * transactions.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.chat

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments

/**
 * The forum chat list (ChatEntry table).
 */
@Dao
interface ChatDao {
    /**
     * REPLACE overwrites a stored chat with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertChatEntry(chatEntry: ChatEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertListChatEntry(chatEntry: List<ChatEntry>)

    @Delete
    suspend fun deleteChatEntry(chatEntry: ChatEntry)

    @Delete
    suspend fun deleteListChatEntry(chatEntry: List<ChatEntry>)

    @Query("DELETE FROM ChatEntry")
    suspend fun deleteAllChatEntries()

    @Query("SELECT * FROM ChatEntry")
    fun getAllChatEntries(): LiveData<List<ChatEntry>>

    /**
     * forumType 1 is private. getPublicChats below takes every other value, for example 0 or 2.
     */
    @Query("SELECT * FROM ChatEntry WHERE forumType = 1")
    fun getPrivateChats(): LiveData<List<ChatEntry>>

    @Query("SELECT * FROM ChatEntry WHERE forumType != 1")
    fun getPublicChats(): LiveData<List<ChatEntry>>

    /**
     * Returns null when no chat has this id.
     */
    @Query("SELECT * FROM ChatEntry WHERE id = :id")
    suspend fun getChatState(id: String): ChatEntry?

    /**
     * A new message arrived in the chat: it is marked unread and its count goes up by one.
     */
    @Query("UPDATE ChatEntry SET unreadMessage = 1, unreadMsgCnt = unreadMsgCnt + 1 WHERE id = :chatId")
    suspend fun updateChatEntry(chatId: Int)

    /**
     * Resets both the flag and the count; for example, a count of 3 goes back to 0.
     */
    @Query("UPDATE ChatEntry SET unreadMessage = 0, unreadMsgCnt = 0 WHERE id = :chatId")
    suspend fun removeUnreadMsg(chatId: String)

    @Query("UPDATE ChatEntry SET chatLastMsg = :lastMsg, chatLastMsgTime = :lastMsgTime WHERE id = :chatId")
    suspend fun updateLastMsg(lastMsg: String, lastMsgTime: String, chatId: String)

    /**
     * Shows the given comment as the chat's last message.
     */
    @Transaction
    suspend fun updateChatEntryLastMsg(comment: DiscussComments, chatId: String) {
        updateLastMsg(comment.comment, comment.date, chatId)
    }

    /**
     * Replaces the whole list in one transaction.
     */
    @Transaction
    suspend fun reInsertChatEntry(chatEntry: List<ChatEntry>) {
        // The delete must come first, otherwise the freshly inserted rows would be wiped. The
        // transaction keeps observers from seeing the empty table in between.
        deleteAllChatEntries()
        upsertListChatEntry(chatEntry)
    }
}
