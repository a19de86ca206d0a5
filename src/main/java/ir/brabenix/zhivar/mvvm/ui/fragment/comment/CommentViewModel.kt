/*
 * Loads and posts comments over the network and reports each call through LiveData as Resource
 * states: Loading first, then Success or Error. Every network method checks connectivity before
 * calling CommentRepository and maps the Retrofit response through handleCommentsResponse. A
 * successful post also raises a stored comment count on the IO dispatcher before the result is
 * posted, so observers see Success only after the local update. Local add and delete calls go to
 * the repository on new Main-dispatcher scopes, and the read methods hand back the repository's
 * LiveData.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.comment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.commnet.Comments
import ir.brabenix.zhivar.mvvm.data.repository.comment.CommentRepository
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource
import ir.brabenix.zhivar.v2.data.model.remote.response.comment.CommentsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class CommentViewModel(app: Application, val commentRepository: CommentRepository) :
    BaseViewModel(app) {
    /**
     * Shared by getComments for both loading and results.
     */
    val comments: MutableLiveData<Resource<CommentsResponse>> = MutableLiveData()
    /**
     * Receives Loading and outcomes from both sendComments and addExFileComment, so an observer
     * cannot tell which call produced a value.
     */
    val sendComments: MutableLiveData<Resource<CommentsResponse>> = MutableLiveData()

    fun sendComments(comment: String, commentId: String): Job = viewModelScope.launch {
        // Loading and the outcome both go to sendComments.
        sendComments.postValue(Resource.Loading())
        // Without a connection the repository is never called, and the Error carries NETWORK_ERROR
        // with a null payload.
        if (!hasInternetConnection()) {
            sendComments.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    null,
                    ErrorType.NETWORK_ERROR
                )
            )
        } else {
            val response = commentRepository.addComment(commentId, comment)
            val result = handleCommentsResponse(response)
            if (result is Resource.Success) {
                // Bump the tile's comment count in the local database
                withContext(Dispatchers.IO) {
                    val fullTilesDao = commentRepository.db.fullTilesDao
                    // commentId is parsed as an Int tile key, so a non-numeric id throws
                    // NumberFormatException here; if no tile row exists, get returns null and
                    // nothing is written.
                    fullTilesDao.get(commentId.toInt())?.apply {
                        cmCount += 1
                    }?.also {
                        fullTilesDao.insertAndUpdate(it)
                    }
                }
            }
            // Posted only after the IO block finishes: for example, a tile stored with cmCount 4
            // is saved as 5 before observers receive Success.
            sendComments.postValue(result)
        }
    }

    /**
     * exFileMode is passed straight to the repository and defaults to false.
     */
    fun getComments(commentId: String, exFileMode: Boolean = false): Job = viewModelScope.launch {
        comments.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            comments.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    null,
                    ErrorType.NETWORK_ERROR
                )
            )
        } else {
            val response = commentRepository.getComments(commentId, exFileMode)
            comments.postValue(handleCommentsResponse(response))
        }
    }

    /**
     * Success requires both a 2xx status and a body whose result equals "1"; a 2xx with any other
     * result or a null body, and every non-2xx, becomes SERVER_ERROR with getMessage() as its
     * text.
     */
    fun handleCommentsResponse(responseDiscuss: Response<CommentsResponse>): Resource<CommentsResponse> {
        if (responseDiscuss.isSuccessful) {
            if (responseDiscuss.body()?.result == "1") {
                // The body cannot be null here because the safe call above matched "1".
                return Resource.Success(responseDiscuss.body()!!)
            }

            return Resource.Error(
                responseDiscuss.getMessage(),
                null,
                ErrorType.SERVER_ERROR
            )
        }

        return Resource.Error(
            responseDiscuss.getMessage(),
            null,
            ErrorType.SERVER_ERROR
        )
    }

    /**
     * Runs on a new Main-dispatcher scope rather than viewModelScope, so the job is not cancelled
     * when the ViewModel is cleared.
     */
    fun addCommentLocally(comment: Comments): Job = CoroutineScope(Dispatchers.Main).launch {
        commentRepository.addCommentLocally(comment)
    }

    fun addCommentsLocally(comments: List<Comments>): Job = CoroutineScope(Dispatchers.Main).launch {
        commentRepository.addCommentsLocally(comments)
    }

    fun deleteComment(comment: Comments): Job = CoroutineScope(Dispatchers.Main).launch {
        commentRepository.deleteCommentLocally(comment)
    }

    fun deleteComments(comments: List<Comments>): Job = CoroutineScope(Dispatchers.Main).launch {
        commentRepository.deleteCommentsLocally(comments)
    }

    /**
     * Returns the repository's LiveData unchanged, with no Resource wrapping or loading state.
     */
    fun getCurrentComments(cId: String): LiveData<List<Comments>> = commentRepository.getCurrentComments(cId)

    fun getAllComments(): LiveData<List<Comments>> = commentRepository.getAllComments()

    /**
     * As in sendComments, Loading, the result and any network error all go to sendComments.
     */
    fun addExFileComment(id: String, comment: String): Job = viewModelScope.launch {
        sendComments.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            sendComments.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    null,
                    ErrorType.NETWORK_ERROR
                )
            )
        } else {
            // Bump the stored comment count only after the comment has been posted successfully
            val response = commentRepository.addExFileComment(id, comment)
            val result = handleCommentsResponse(response)
            if (result is Resource.Success) {
                withContext(Dispatchers.IO) { commentRepository.addCommentCountExFile(id) }
            }
            sendComments.postValue(result)
        }
    }

    /**
     * Direct pass-through with no loading state and no connectivity check, unlike the network
     * methods above.
     */
    fun signalGetAllComments(id: String) {
        commentRepository.signalGetAllComments(id)
    }

    fun signalSendComment(comment: Comments) {
        commentRepository.signalSendComment(comment)
    }
}
