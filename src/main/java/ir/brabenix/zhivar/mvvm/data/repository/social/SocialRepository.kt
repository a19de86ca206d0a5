/*
 * Wraps the social API client and the local database for the view layer. Each method builds one
 * request object from the types nested in AppOnAPI, makes a single suspend call, and returns
 * either the body or the raw Retrofit Response. Read methods return the body only on a 2xx status
 * and otherwise return null. Only getStories, getPosts and getPostComments also turn thrown
 * exceptions into null; the other methods let network and parsing errors reach the caller. Upload
 * methods read whole media files into memory through the ContentResolver and send them as
 * multipart form parts.
 */
package ir.brabenix.zhivar.mvvm.data.repository.social

import android.content.Context
import android.net.Uri

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.model.eventDataModels.Post
import ir.brabenix.zhivar.model.eventDataModels.RawPost
import ir.brabenix.zhivar.model.eventDataModels.Stats
import ir.brabenix.zhivar.model.eventDataModels.User
import ir.brabenix.zhivar.mvvm.data.api.AppOnAPI
import ir.brabenix.zhivar.mvvm.data.api.UserProfileStories
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository
import ir.brabenix.zhivar.mvvm.ui.fragment.social.story.StoryAvatar
import ir.brabenix.zhivar.v2.data.model.db.comment.Comment
import ir.brabenix.zhivar.v2.data.model.remote.response.base.BaseResponse

import java.io.IOException

import javax.inject.Inject

import kotlin.io.readBytes

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Takes the database, which is handed on to BaseRepository, and the API client, which is kept
 * privately. Beyond the shared Gson instance it holds no state of its own.
 */
class SocialRepository @Inject constructor(
    db: AppDatabase,
    private val api: AppOnAPI
) : BaseRepository(db) {

    /**
     * A single Gson instance is reused by transformRawPost for every parse.
     */
    private val gson = Gson()

    // --- STORIES ---
    suspend fun getStories(): List<StoryAvatar>? {
        return try {
            val response = api.getStories()
            // body() can be null even on success, so a null result means a failed status, an empty
            // body or, through the catch, any exception.
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    // --- POSTS (HOME) ---
    // 1. تبدیل صفحه‌بندی ساده به AppOnAPI.vPagination(page, pageSize)
    suspend fun getPosts(page: Int, pageSize: Int): List<Post>? {
        return try {
            // page and pageSize are wrapped as given, with no range check here, so a page of 0 or
            // a pageSize of 0 goes to the server unchanged.
            val response = api.getPosts(AppOnAPI.vPagination(page, pageSize))
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike getPosts, this has no try/catch: a network or conversion exception propagates to the
     * caller, and only a non-2xx status gives null.
     */
    suspend fun getPostsByPivot(postId: Int, pageSize: Int): AppOnAPI.vGetPostsByPivotResult? {
        val response = api.getPostsByPivot(AppOnAPI.vGetPostsByPivot(postId, pageSize))
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun getUserExplore(page: Int, pageSize: Int): List<Post>? {
        val response = api.getUserExplore(AppOnAPI.vPagination(page, pageSize))
        return if (response.isSuccessful) response.body() else null
    }

    /**
     * The raw post carries user and stats as JSON text. Each is parsed separately into its own
     * object, and the other fields are copied across unchanged. Malformed JSON makes Gson throw,
     * and nothing here catches it.
     */
    internal fun transformRawPost(rawPost: RawPost): Post {
        val user = gson.fromJson(rawPost.user, User::class.java)
        val stats = gson.fromJson(rawPost.stats, Stats::class.java)
        return Post(
            postId = rawPost.postId,
            user = user,
            media = rawPost.media,
            caption = rawPost.caption,
            stats = stats,
            timestamp = rawPost.timestamp
        )
    }

    // --- PROFILE ---
    suspend fun getProfileData(userId: Int): AppOnAPI.vProfileDataResult? {
        val response = api.getProfileData(AppOnAPI.vGetUserProfile(userId))
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun getUserStories(userId: Int): UserProfileStories? {
        val response = api.getUserStories(AppOnAPI.vGetUserStories(userId))
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun getPostsByUser(userId: Int, page: Int, pageSize: Int): List<Post>? {
        // تبدیل به vPaginationId
        val response = api.getPostsByUser(AppOnAPI.vPaginationId(userId, page, pageSize))
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun getUserPostsByPivot(
        userId: Int,
        pivotId: Int,
        pageSize: Int
    ): AppOnAPI.vGetPostsByPivotResult? {
        val response = api.getUserPostsByPivot(AppOnAPI.vGetUserPostsByPivot(userId, pivotId, pageSize))
        return if (response.isSuccessful) response.body() else null
    }

    // --- GRID / EXPLORE ---
    suspend fun getExploreGridPosts(page: Int, pageSize: Int): List<AppOnAPI.vUserGridPost>? {
        val response = api.getExploreGridPosts(AppOnAPI.vPagination(page, pageSize))
        return if (response.isSuccessful) response.body() else null
    }

    suspend fun getUserGridPosts(userId: Int, page: Int, pageSize: Int): List<AppOnAPI.vUserGridPost>? {
        // اینجا هم تبدیل به vPaginationId
        val response = api.getUserGridPosts(AppOnAPI.vPaginationId(userId, page, pageSize))
        return if (response.isSuccessful) response.body() else null
    }

    // --- UPLOAD ---
    @Throws(IOException::class)
    suspend fun uploadPost(
        context: Context,
        caption: String,
        userId: String,
        mediaUris: List<Uri>
    ): Response<BaseResponse> {
        // Each URI becomes one part under the same form name "files", in list order. An empty list
        // sends no file parts but still calls addPost.
        val mediaParts = mediaUris.mapIndexed { index, uri ->
            val inputStream = context.contentResolver.openInputStream(uri)!!
            // The whole file is held in memory as a byte array, and use closes the stream even if
            // reading fails.
            val bytes = inputStream.use { it.readBytes() }
            // When the provider reports no type, the part is labelled image/jpeg.
            val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
            val requestFile = RequestBody.create(MediaType.parse(mimeType), bytes)
            // Filenames come from the index alone, so three URIs give file0.jpg, file1.jpg and
            // file2.jpg whatever their real type.
            MultipartBody.Part.createFormData("files", "file$index.jpg", requestFile)
        }

        // userId and caption are sent as plain-text parts alongside the file parts.
        val useridReq = RequestBody.create(MediaType.parse("text/plain"), userId)
        val captionReq = RequestBody.create(MediaType.parse("text/plain"), caption)

        return api.addPost(useridReq, captionReq, mediaParts)
    }

    @Throws(IOException::class)
    suspend fun uploadStory(context: Context, userId: String, mediaUri: Uri): Response<BaseResponse> {
        val useridReq = RequestBody.create(MediaType.parse("text/plain"), userId)
        // The stream is closed whether or not the read succeeds.
        val stream = context.contentResolver.openInputStream(mediaUri)!!
        val bytes = stream.use { it.readBytes() }
        // When the provider reports no type, the part is labelled video/mp4.
        val mime = context.contentResolver.getType(mediaUri) ?: "video/mp4"
        val requestBody = RequestBody.create(MediaType.parse(mime), bytes)
        // The filename is story_ followed by the current time in milliseconds, with no extension.
        val filePart =
            MultipartBody.Part.createFormData("file", "story_${System.currentTimeMillis()}", requestBody)

        return api.addStory(useridReq, filePart)
    }

    // --- COMMENTS ---
    suspend fun getPostComments(postId: Int, page: Int, pageSize: Int): List<Comment>? {
        return try {
            // Comments are requested by post id, page and pageSize; a failed status and a thrown
            // exception both give null.
            val response = api.getPostComments(AppOnAPI.vGetSocialCommentsRequest(postId, page, pageSize))
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun deleteComment(commentId: Int) {
        val request = AppOnAPI.DeleteCommentRequest(commentId)
        // The response is discarded, so the caller sees no status; only a thrown exception signals
        // failure.
        api.deleteComment(request)
    }

    /**
     * Returns the raw Response so the caller can check both the status and the BaseResponse body.
     */
    suspend fun addPostComment(postId: Int, text: String): Response<BaseResponse> {
        return api.addPostComment(AppOnAPI.vAddSocialCommentRequest(postId, text))
    }

    // --- ACTIONS ---
    suspend fun toggleLikePost(postId: Int): Response<AppOnAPI.vToggleLikeResult> {
        // The server decides the new like state; the result type carries it back in the Response
        // body.
        return api.toggleLikePost(AppOnAPI.vLikePostRequest(postId))
    }

    suspend fun getCurrentUserProfile(): Profile? {
        // This reads from the local database rather than the API, through the DAO of the database
        // held by the base class.
        return db.profileDao.getProfile()
    }

    suspend fun deleteStory(storyUrl: String): Response<BaseResponse> {
        // The story is identified by its URL string rather than by a numeric id.
        val request = AppOnAPI.DeleteStoryRequest(storyUrl)
        return api.deleteStory(request)
    }

    suspend fun deletePost(postId: Int): Response<BaseResponse> {
        val request = AppOnAPI.vDeletePostRequest(postId)
        return api.deletePost(request)
    }

    /**
     * Like the delete methods, this returns the raw Response with no status check and no exception
     * handling.
     */
    suspend fun editPost(postId: Int, newCaption: String): Response<BaseResponse> {
        val request = AppOnAPI.vEditPostRequest(postId, newCaption)
        return api.editPost(request)
    }
}
