/*
 * Wraps three ways of handling comments: HTTP calls through the shared Retrofit api, the comments
 * DAO on the injected database, and SignalR socket calls. Each HTTP call sends its ids and text as
 * plain-text request bodies and returns the raw Response, so callers check success and read the
 * body themselves. Local writes are suspend functions, and local reads return LiveData that
 * callers observe. The socket methods only send and return nothing.
 */
package ir.brabenix.zhivar.mvvm.data.repository.comment

import androidx.lifecycle.LiveData
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments
import ir.brabenix.zhivar.v2.data.model.remote.response.comment.CommentsResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

class CommentRepository(val db: AppDatabase) {

    /**
     * commentId is sent as the file id; exFileMode picks the external-file endpoint, otherwise the
     * regular comments endpoint is used.
     */
    suspend fun getComments(commentId: String, exFileMode: Boolean = false): Response<CommentsResponse> {
        val requestBodyFileId =
            RequestBody.create(MediaType.parse("text/plain"), commentId)
        return if (exFileMode) RetrofitInstance.api.getExternalFileComment(requestBodyFileId)
        else RetrofitInstance.api.getComments(requestBodyFileId)
    }

    suspend fun addComment(id: String, comment: String): Response<CommentsResponse> {
        val requestBodyFileId =
            RequestBody.create(MediaType.parse("text/plain"), id)
        val requestBodyComment =
            RequestBody.create(MediaType.parse("text/plain"), comment)
        return RetrofitInstance.api.addComment(requestBodyFileId, requestBodyComment)
    }

    /**
     * Upsert, so saving a comment that already exists replaces it instead of adding a duplicate.
     */
    suspend fun addCommentLocally(comment: Comments) = db.getCommentsDao().upsertComment(comment)

    suspend fun addCommentsLocally(comments: List<Comments>) =
        db.getCommentsDao().upsertListOfComments(comments)

    suspend fun deleteCommentLocally(comment: Comments) =
        db.getCommentsDao().deleteComment(comment)

    suspend fun deleteCommentsLocally(comments: List<Comments>) =
        db.getCommentsDao().deleteListOfComments(comments)

    fun getAllComments(): LiveData<List<Comments>> = db.getCommentsDao().getAllComments()

    /**
     * Returns only the comments the DAO matches to sId, updating as the table changes.
     */
    fun getCurrentComments(sId: String): LiveData<List<Comments>> = db.getCommentsDao().getCurrentComments(sId)


    suspend fun addExFileComment(id: String, comment: String): Response<CommentsResponse> {
        val requestBodyFileId =
            RequestBody.create(MediaType.parse("text/plain"), id)
        val requestBodyComment =
            RequestBody.create(MediaType.parse("text/plain"), comment)
        return RetrofitInstance.api.addExFileComment(requestBodyFileId, requestBodyComment)
    }

    /**
     * Not suspend, so the read and the write run on the caller's thread; "12" becomes id 12, while
     * a non-numeric id or a missing record does nothing.
     */
    fun addCommentCountExFile(fileId: String) {
        val id = fileId.toIntOrNull()

        if (id != null) {
            val exFile = db.getExFileInfoDao().getExFileInfoById(id)
            if (exFile != null) {
                // Any of these counters being null throws NullPointerException; the others are
                // written back unchanged.
                exFile.commentCount = exFile.commentCount!! + 1

                db.getExFileInfoDao()
                    .updateExFileInfo(
                        exFile.tileId!!,
                        exFile.commentCount!!,
                        exFile.viewedCount!!,
                        exFile.likeCount!!,
                        exFile.isLiked!!
                    )
            }
        }
    }

    /**
     * Only sends the request; no result is returned here.
     */
    fun signalGetAllComments(id: String) {
        SignalRWebSocket.instance(MApp.applicationContext()).apply {
            invokeMethod(SignalMethods.ASK_ALL_COMMENTS.value, id)
        }
    }

    fun signalSendComment(comment: Comments) {
        SignalRWebSocket.instance(MApp.applicationContext()).apply {
            invokeMethod(SignalMethods.SEND_COMMENT.value, comment)
        }
    }
}
