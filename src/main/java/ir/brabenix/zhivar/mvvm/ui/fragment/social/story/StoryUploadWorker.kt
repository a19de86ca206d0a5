/*
 * Runs under WorkManager as a coroutine. It reads the user id and file path from its input data,
 * checks that the file still exists and uploads it through a SocialRepository built on each run. A
 * missing key, a missing file, a thrown exception or an unsuccessful response each end in
 * Result.failure(), so no retry is requested.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.story

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.repository.social.SocialRepository
import java.io.File

/**
 * Sends a story file (userId and the cached file's path under "imagePath") through
 * SocialRepository.uploadStory; succeeds when the server accepts it.
 */
class StoryUploadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val userId = inputData.getString("userId") ?: return Result.failure()
        val path = inputData.getString("imagePath") ?: return Result.failure()
        val file = File(path)
        if (!file.exists()) return Result.failure()
        return try {
            val repository = SocialRepository(MApp.getDatabase()!!, RetrofitInstance.api)
            val response = repository.uploadStory(applicationContext, userId, Uri.fromFile(file))
            if (response.isSuccessful) Result.success() else Result.failure()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
