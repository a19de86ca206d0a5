/*
 * Room data access for a local table of searchable members that records when each one was last
 * interacted with. The plain insert and delete methods are used by two transactional helpers that
 * read the current row first. One helper moves a member's interaction time forward. The other
 * stores fresh member data while keeping each stored time, so search results stay ordered by
 * recency.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.AllMember
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

@Dao
interface MemberSearchDao {
    /**
     * REPLACE overwrites a row whose key conflicts instead of failing, which lets the helpers
     * below update by reinserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchMembers(members: MembersSearch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchMembers(members: List<MembersSearch>)

    @Delete
    suspend fun deleteSearchMember(members: MembersSearch)

    @Delete
    suspend fun deleteSearchMembers(members: List<MembersSearch>)

    /**
     * Only touches members already stored; an unknown id is silently ignored and nothing is
     * inserted.
     */
    @Transaction
    suspend fun insertSearchMembersTr(member: AllMember, time: String) {
        val oldMember = getSearchMember(member.id)
        if (oldMember != null) {
            oldMember.lastInteractTime = time
            insertSearchMembers(oldMember)
        }
    }

    /**
     * Copies the stored lastInteractTime onto the incoming object so a data refresh keeps recency
     * ordering; new members are inserted with whatever time they carry.
     */
    @Transaction
    suspend fun insertSearchMembersTr(members: List<MembersSearch>) {
        for (search in members) {
            val oldMember = getSearchMember(search.appUserId)
            if (oldMember != null) {
                search.lastInteractTime = oldMember.lastInteractTime
                insertSearchMembers(search)
            } else {
                insertSearchMembers(search)
            }

        }
    }

    @Query("SELECT * FROM tblmembers_search")
    suspend fun getAllSearchMembers(): List<MembersSearch>

    /**
     * LIKE does no wildcarding itself, so the caller must add any % around searchTxt. The
     * descending sort compares lastInteractTime as text.
     */
    @Query("SELECT * FROM tblmembers_search WHERE (userName LIKE :searchTxt OR displayName LIKE :searchTxt OR LastName LIKE :searchTxt OR PhoneNumber LIKE :searchTxt) ORDER BY lastInteractTime DESC")
    suspend fun getFilteredSearchMembers(searchTxt: String): List<MembersSearch>

    /**
     * Returns null when no row has that appUserId.
     */
    @Query("SELECT * FROM tblmembers_search WHERE appUserId =:cId")
    suspend fun getSearchMember(cId: Int): MembersSearch?
}
