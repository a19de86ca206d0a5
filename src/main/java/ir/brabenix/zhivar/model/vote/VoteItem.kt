/*
 * Holds an election id, an optional vote tag and the selected vote.
 */
package ir.brabenix.zhivar.model.vote

data class VoteItem(
    var electionId:Int = 0,
    var voteTag:String? = "",
    var selectedVote:Int = 0
)
