/*
 * Background job that reads the post's caption, user id and media uri strings from its input data.
 * It rejects the job when the user id or the media are absent, and otherwise builds a
 * SocialRepository and uploads the post.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.repository.social.SocialRepository

/**
 * Sends a new post (caption, userId, mediaUris from the caption screen) through
 * SocialRepository.uploadPost; succeeds when the server accepts it.
 */
class SimpleUploadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing caption is sent as an empty string instead of failing the job.
        val caption = inputData.getString("caption") ?: ""
        val userId = inputData.getString("userId") ?: return Result.failure()
        val mediaUris = inputData.getStringArray("mediaUris")?.map { Uri.parse(it) }
        if (mediaUris.isNullOrEmpty()) return Result.failure()
        return try {
            // If MApp has no database, the !! throws, and the catch below turns that into failure.
            val repository = SocialRepository(MApp.getDatabase()!!, RetrofitInstance.api)
            val response = repository.uploadPost(applicationContext, caption, userId, mediaUris)
            if (response.isSuccessful) Result.success() else Result.failure()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
