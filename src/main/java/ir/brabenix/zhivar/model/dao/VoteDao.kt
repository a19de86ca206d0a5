package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.brabenix.zhivar.model.vote.VoteItem

/**
 * Stores one vote per election and tag.
 */
@Dao
interface VoteDao {
    /**
     * Voting again with the same primary key replaces the earlier vote.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVote(vote: VoteItem)

    /**
     * Returns null for an election and tag the user has not voted on yet.
     */
    @Query("SELECT * FROM VoteItem WHERE electionId = :electionId AND voteTag = :voteTag")
    suspend fun getVote(electionId: Int, voteTag: String): VoteItem?
}
