/*
 * Holds an id, a last id and a list of unsent discussion comments, all empty by default.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments

data class GetDiffMessages(
    var id: Int = 0,
    var lastId: Int = 0,
    var unSendMessages: ArrayList<DiscussComments> = arrayListOf()
)
