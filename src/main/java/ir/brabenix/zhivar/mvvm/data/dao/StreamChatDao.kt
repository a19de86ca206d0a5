/*
 * Room DAO for the MChatMessage table, plus an unread-count reset on MChatEntry and a live lookup
 * of MChatMember. An outgoing message is stored with a localKey until the send is confirmed.
 * markMessageAsSent then finds it by that key, writes the server id and send date, sets sendStatus
 * to 'sent' and clears the key. fixBrokenMessages puts the current user's failed sends back to
 * 'pending', giving each one a key first, so they can go through that same path again. Read and
 * delivered updates work on lists of server ids.
 */
package ir.brabenix.zhivar.mvvm.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMember
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatMessage
import ir.brabenix.zhivar.mvvm.data.models.db.chat.VChatMessages
import java.util.UUID

@Dao
interface StreamChatDao {
    /**
     * Only failed messages sent by myUserId are returned, as failed is set only on the current
     * user's own sends.
     */
    @Query("select * from MChatMessage where sendStatus ='failed' and senderId = :myUserId")
    suspend fun getBrokenMessages(myUserId: Int): List<MChatMessage>

    @Transaction
    suspend fun fixBrokenMessages(myUserId: Int) {
        // The read and the rewrites below run in one Room transaction, so no other write can come
        // between them.
        val broken = getBrokenMessages(myUserId)
        // With no failed messages there is nothing to change.
        if (broken.isNullOrEmpty()) return

        for (message in broken) {

            message.sendStatus = "pending"

            // Every re-queued message needs a localKey, because updateMessageAfterSend finds rows
            // only by that key. For chatId 7 the new key is "7_<random uuid>_fixed".
            if (message.localKey.isNullOrEmpty()) {
                message.localKey = message.chatId.toString() + "_" + UUID.randomUUID() + "_fixed"
            }

            // The REPLACE strategy writes the changed row back and overwrites a conflicting stored
            // row instead of failing.
            insertChatMessage(message)
        }
    }

    @Query("SELECT * FROM MChatMessage WHERE localKey = :localKey LIMIT 1")
    suspend fun getChatMessageByLocalKey(localKey: String): MChatMessage?

    @Query("SELECT * FROM MChatMessage WHERE sendStatus = :status")
    suspend fun getMessagesByStatus(status: String): List<MChatMessage>

    /**
     * Room re-emits the list whenever the queried tables change. sendDate is passed around as a
     * String, so rows are ordered by its stored form.
     */
    @Transaction
    @Query("select * from MChatMessage where chatId = :cId order by sendDate")
    fun getChatMessages(cId: Int): LiveData<List<VChatMessages>>

    /**
     * Only positive ids are treated as server-assigned. Returns the largest one, or null when the
     * chat has none.
     */
    @Query(
        """SELECT * FROM MChatMessage WHERE chatId = :chatId AND id > 0
        ORDER BY id DESC LIMIT 1"""
    )
    suspend fun getLatestServerMessageId(chatId: Int): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChatMessage(message: MChatMessage)

    @Query("DELETE FROM MChatMessage WHERE id = :messageId")
    suspend fun deleteChatMessageById(messageId: Int)

    @Transaction
    suspend fun markMessageAsSent(localKey: String, newId: Int, newSendDate: String) {
        updateMessageAfterSend(
            localKey = localKey,
            newId = newId,
            newSendDate = newSendDate
        )
    }

    /**
     * The match is on localKey, so only rows still waiting for confirmation change. After the key
     * is set to NULL, a repeated call with the same key updates nothing.
     */
    @Query(
        """UPDATE MChatMessage SET id = :newId,
            sendStatus = 'sent',sendDate = :newSendDate,
                      localKey = NULL WHERE localKey = :localKey"""
    )
    suspend fun updateMessageAfterSend(localKey: String, newId: Int, newSendDate: String)

    @Query(
        """SELECT * FROM MChatMessage WHERE id = :id  ORDER BY id DESC LIMIT 1"""
    )
    suspend fun getChatMessageById(id: Int): MChatMessage?

    @Query("UPDATE MChatMessage SET state = 1, sendStatus = 'read' WHERE id IN (:messageIds)")
    suspend fun markMessagesAsRead(messageIds: List<Int>)

    @Query("UPDATE MChatMessage SET isDelivered = 1, sendStatus = 'delivered' WHERE id IN (:messageIds)")
    suspend fun markMessagesAsDelivered(messageIds: List<Int>)

    @Query("SELECT * FROM MChatMessage WHERE id = :messageId LIMIT 1")
    suspend fun getMessageById(messageId: Int): MChatMessage?

    @Query("UPDATE MChatMessage SET downloadId = :downloadId WHERE id = :messageId")
    suspend fun setDownloadIdForMessage(messageId: Int, downloadId: Long)

    @Query("UPDATE MChatMessage SET downloadedFilePath = :localPath WHERE id = :id")
    suspend fun updateDownloadedFilePath(id: Long, localPath: String)

    /**
     * This writes to MChatEntry, keyed by chat id, not to messages.
     */
    @Query("update MChatEntry set unreadCount = 0 where id = :chatId")
    suspend fun resetUnreadMessageEntity(chatId: Int)

    @Query("select * FROM MChatMember WHERE id = :memberId LIMIT 1")
    fun getMemberStatusAsLiveData(memberId: String): LiveData<MChatMember?>
}
