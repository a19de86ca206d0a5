/*
 * Stores a conversation's comments, grouped by commentId. A pending comment holds a negative local
 * id, and a delivered one holds the server id. localUpsertComment picks the next local id below
 * the conversation's smallest, and deliveryComment later swaps it for the server id.
 */
package ir.brabenix.zhivar.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments

@Dao
interface CommentsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertComment(comment: Comments)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertListOfComments(comments: List<Comments>)

    /**
     * Matches on local id and date together, so a row is renamed only while it still carries the
     * date it was saved with.
     */
    @Query("UPDATE Comments SET id = :id WHERE id = :oldId AND date = :date")
    suspend fun updateLocalComment(id: Int, oldId: Int, date: String)

    @Query("DELETE FROM Comments WHERE commentType = -1")
    fun deleteSystemMessage()

    @Delete
    suspend fun deleteListOfComments(comments: List<Comments>)

    @Query("DELETE FROM Comments WHERE id = :id AND commentId = :cId")
    suspend fun deleteCommentById(cId: String, id: Int)

    /**
     * Rows with positive ids are removed, and pending rows with negative ids stay.
     */
    @Query("DELETE from Comments WHERE id >0")
    suspend fun deleteNotSyncedComments(): Void

    @Query("SELECT * FROM Comments ORDER by date ASC")
    fun getAllComments(): LiveData<List<Comments>>

    @Delete
    suspend fun deleteComment(comment: Comments)

    @Query("SELECT * FROM Comments WHERE commentId = :cId ORDER BY date DESC")
    fun getCurrentComments(cId: String): LiveData<List<Comments>>

    /**
     * Picks the newest comment of the conversation; if several rows share the latest date, Room
     * returns the first of them.
     */
    @Query("SELECT * FROM Comments WHERE commentId = :cId AND date = (SELECT MAX(date) FROM Comments WHERE commentId = :cId)")
    fun getComment(cId: String): Comments?

    @Query("SELECT * FROM Comments WHERE id = :id LIMIT 1")
    fun getCommentById(id: Int): Comments?

    @Query("SELECT * FROM Comments WHERE commentId = :cId AND id > 0 ORDER BY date DESC LIMIT 1")
    fun getLastSubmittedId(cId: String): Int

    /**
     * Returns the smallest id in the conversation, which is the most negative local
     * id when pending comments exist.
     */
    @Query("SELECT id FROM Comments WHERE commentId = :cId ORDER BY id ASC LIMIT 1")
    fun getSmallestId(cId: String): Int

    @Query("SELECT * FROM Comments WHERE id < 0 AND mSC = 2 AND commentId = :cId")
    fun getPendingMessages(cId: String): List<Comments>

    @Transaction
    @Throws(Exception::class)
    suspend fun localUpsertComment(comment: Comments): Int {
        // Example: a smallest id of 12 or 0 gives -1, and -3 gives -4, so the new id stays below
        // every existing local id and REPLACE overwrites no pending row.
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
     * Removes a row that already holds the server id (getCommentById), then renames the local id to
     * the server id, both in one transaction.
     */
    @Transaction
    suspend fun deliveryComment(id: Int, oldId: Int, date: String) {
        // Without this delete, a copy already fetched from the server and the renamed local row
        // would both hold the same id.
        val comment = getCommentById(id)
        if (comment != null) {
            deleteComment(comment)
        }
        updateLocalComment(id, oldId, date)
    }


}
