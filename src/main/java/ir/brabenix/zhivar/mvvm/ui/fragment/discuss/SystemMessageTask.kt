/*
 * Turns a system message into a local comment on the IO dispatcher, giving it the id after the
 * last submitted one and a null owner. It plays a send sound first when the message asks for an
 * alert.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import android.media.MediaPlayer

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.DiscussComments
import ir.brabenix.zhivar.mvvm.data.models.local.discusscomment.SystemMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemMessageTask(
    private val comment: DiscussComments,
    private val message: SystemMessage,
    private val fragment: DiscussFragment,
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            comment.comment = message.msg
            // If the last submitted id is 41, this comment gets 42.
            comment.id = fragment.discussViewModel.getLastSubmittedId(fragment.data!!) + 1
            comment.commentId = fragment.data!!
            comment.own = null
            // When the alert sound fails, the comment is still added, since only the sound is
            // inside the try block.
            if (message.alert) {
                try {
                    // create can return null, in which case no sound plays. The player releases
                    // itself on completion, and a requireContext failure on a detached fragment is
                    // caught here too.
                    MediaPlayer.create(fragment.requireContext(), R.raw.msg_send)?.apply {
                        setOnCompletionListener { it.release() }
                        start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.discussViewModel.addCommentLocally(comment)
            } else
                fragment.discussViewModel.addCommentLocally(comment)
        }
    }

}
