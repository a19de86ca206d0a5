/*
 * Stores forum comments grouped by commentId, using the same scheme as the private comments. A
 * pending row gets a negative local id from localUpsertComment and is renamed to the server id and
 * date on delivery. It also keeps GroupChatIDs records looked up by groupChatId and counts a
 * forum's comments. Forum lists are read as LiveData ordered by date, and the pending list is read
 * directly.
 */
package ir.brabenix.zhivar.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.GroupChatIDs

@Dao
interface DiscussDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertComment(comment: DiscussComments)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertListOfComments(comments: List<DiscussComments>)

    /**
     * Matches on the old (local) id; the row takes the server's id and date.
     */
    @Query("UPDATE DiscussComments SET id = :id, date = :date WHERE id = :oldId")
    suspend fun updateLocalComment(id: Int, oldId: Int, date: String)

    @Delete
    suspend fun deleteComment(comment: DiscussComments)

    @Delete
    suspend fun deleteListOfComments(comments: List<DiscussComments>)

    @Query("DELETE FROM DiscussComments WHERE id = :id AND commentId = :cId")
    suspend fun deleteCommentById(cId: String, id: Int)

    /**
     * Only updates when getCommentById finds a row; otherwise the call does nothing.
     */
    @Transaction
    suspend fun deliveryComment(id: Int, oldId: Int, date: String) {
        // The lookup uses the local id, so delivery does nothing once that row was renamed or
        // deleted; unlike CommentsDao, a row already holding the server id is not removed first.
        val comment = getCommentById(oldId)
        comment?.let {
            it.id = id
            it.date
            updateLocalComment(id, oldId, date)
        }
    }

    @Transaction
    @Throws(Exception::class)
    suspend fun localUpsertComment(comment: DiscussComments): Int {
        // Example: with ids 5, -1 and -2 in the forum, the smallest is -2 and the new comment gets
        // -3; with only positive ids it gets -1.
        val lastId = getSmallestId(comment.commentId)
        if (lastId >= 0) {
            comment.id = -1
        } else {
            comment.id = lastId - 1
        }
        upsertComment(comment)
        return comment.id
    }

    /**
     * Deletes the forum's synced rows only; negative-id pending comments and other forums' rows remain.
     */
    @Query("DELETE from DiscussComments WHERE id >0 AND commentId = :cId")
    suspend fun deleteNotSyncedComments(cId: String): Void?

    @Query("SELECT * FROM DiscussComments ORDER by date ASC")
    fun getAllComments(): LiveData<List<DiscussComments>>

    /**
     * Rows with commentType -1 are removed in every forum, not just one.
     */
    @Query("DELETE FROM DiscussComments WHERE commentType = -1")
    suspend fun deleteSystemMessage()

    /**
     * Ascending order here, unlike CommentsDao.getCurrentComments, which lists newest first.
     */
    @Query("SELECT * FROM DiscussComments WHERE commentId = :cId ORDER BY date ASC")
    fun getCurrentComments(cId: String): LiveData<List<DiscussComments>>

    @Query("SELECT * FROM DiscussComments WHERE date = (SELECT MAX(date) FROM DiscussComments WHERE commentId = :cId)")
    suspend fun getComment(cId: String): DiscussComments?

    @Query("SELECT * FROM DiscussComments WHERE id = :id LIMIT 1")
    suspend fun getCommentById(id: Int): DiscussComments?

    @Query("SELECT * FROM DiscussComments WHERE commentId = :cId AND id > 0 ORDER BY date DESC LIMIT 1")
    fun getLastSubmittedId(cId: String): Int

    /**
     * Smallest comment id; the local-id allocation above depends on this being the most negative
     * one.
     */
    @Query("SELECT id FROM DiscussComments WHERE commentId = :cId ORDER BY id ASC LIMIT 1")
    fun getSmallestId(cId: String): Int

    /**
     * Only rows still on a local id and with mSC = 2 are returned.
     */
    @Query("SELECT * FROM DiscussComments WHERE id < 0 AND mSC = 2 AND commentId = :cId")
    fun getPendingMessages(cId: String): List<DiscussComments>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupChatId(groupChatIDs: GroupChatIDs)

    /**
     * Null when no GroupChatIDs row has that groupChatId.
     */
    @Query("SELECT * FROM GroupChatIDs WHERE groupChatId = :gId")
    suspend fun getGroupChatId(gId: String): GroupChatIDs?

    @Query("SELECT COUNT(id) FROM DiscussComments WHERE commentId = :cId")
    suspend fun getForumsCount(cId: String): Int
}
