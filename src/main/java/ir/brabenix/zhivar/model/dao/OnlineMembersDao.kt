/*
 * Holds OnlineMembers rows grouped by connectionId. A UI observes one connection through the
 * LiveData query, which Room re-emits whenever the table changes. updateListOfUser swaps that
 * connection's whole member list in one transaction. Single members can also be upserted or
 * removed in between.
 */
package ir.brabenix.zhivar.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.OnlineMembers

@Dao
interface OnlineMembersDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertMember(member: OnlineMembers?)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertListOfMember(members: List<OnlineMembers?>)

    @Transaction
    @Delete
    suspend fun deleteListOfMembers(members: OnlineMembers)

    @Transaction
    @Delete
    suspend fun deleteMember(member: OnlineMembers?)

    /**
     * A null cId compiles to "= NULL" in SQL, which matches no row, so the list comes back empty.
     */
    @Transaction
    @Query("SELECT * FROM OnlineMembers WHERE connectionId = :cId")
    fun getAllOnlineMembers(cId: String?): LiveData<List<OnlineMembers>>

    /**
     * This overload has no filter, so it clears the members of every connection.
     */
    @Query("DELETE FROM OnlineMembers")
    fun deleteAllOnlineMembers()

    /**
     * Passing a null cId deletes nothing, because "= NULL" matches no row.
     */
    @Transaction
    @Query("DELETE FROM OnlineMembers  WHERE connectionId = :cId")
    suspend fun deleteAllOnlineMembers(cId: String?)


    @Transaction
    @Query("DELETE FROM OnlineMembers Where connectionId = :cId and Id = :id")
    suspend fun deleteOnlineMemberByConnection(cId: String?, id: String?)

    @Transaction
    suspend fun updateListOfUser(members: List<OnlineMembers?>, cId: String?) {
        // Clearing the connection first drops members that are absent from the new list. The
        // upsert then writes the rest, and observers see the updated set.
        deleteAllOnlineMembers(cId)
        upsertListOfMember(members)
    }
}
