package ir.brabenix.zhivar.controller.extention

import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.airbnb.lottie.LottieAnimationView
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.service.GetPainDataWorker
import ir.brabenix.zhivar.controller.service.SendLogWorker
import ir.brabenix.zhivar.model.LogPosition
import ir.brabenix.zhivar.model.LogTiles
import ir.brabenix.zhivar.model.LogType
import ir.brabenix.zhivar.model.painandgain.PainApiData
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 * The local steps, callbacks and listeners AppUtils hands its work to.
 */

private const val TAG = "AppUtils"

/** Stores a tile's log row (a click) in the local log table. */
suspend fun sendLogTile(tile: LogTiles) = withContext(Dispatchers.IO) {
    MApp.database!!.logDao.insertAndUpdate(tile)
}

/** Marks the tile liked in the local table and counts the like once. */
suspend fun setLikeAction(id: String) = withContext(Dispatchers.IO) {
    val dao = MApp.database!!.fullTilesDao
    val tile = dao.get(id.toInt()) ?: return@withContext
    if (!tile.liked) dao.updateLikeInfo(true, tile.likeCount + 1, tile.serverId)
}

/** Takes the like back in the local table; the count never goes below zero. */
suspend fun setUnLikeAction(id: String) = withContext(Dispatchers.IO) {
    val dao = MApp.database!!.fullTilesDao
    val tile = dao.get(id.toInt()) ?: return@withContext
    if (tile.liked) dao.updateLikeInfo(false, maxOf(tile.likeCount - 1, 0), tile.serverId)
}

/** The server's answers to the log and like calls carry nothing the app uses; a failure is logged. */
open class LogOnFailureCallback(private val call: String) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (!response.isSuccessful) Log.w(TAG, "${this.call}: HTTP ${response.code()}")
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.w(TAG, "${this.call}: ${t.message}")
    }
}

class SetLogCallback : LogOnFailureCallback("SetLog")

class SetLikeCallback : LogOnFailureCallback("SetLike")

class SetUnLikeCallback : LogOnFailureCallback("SetUnLike")

/**
 * When the lottie json file has been downloaded: shows it in loadJsonFile (if given) and hands
 * its local path to loadCompleted.
 */
class JsonDownloadListener(
    private val loadJsonFile: LottieAnimationView?,
    private val loadCompleted: ((filePath: String) -> Unit)?,
    private val appUtils: AppUtils,
    private val fileNameUrl: String,
    private val shimmer: ShimmerFrameLayout?
) : OnDownloadListener {
    override fun onDownloadComplete() {
        val path = appUtils.context.obbDir.toString() + "/jf/" + fileNameUrl
        loadJsonFile?.let { appUtils.loadJsonLottieToView(path, it, shimmer) }
        loadCompleted?.invoke(path)
    }

    override fun onError(error: Error?) {
        Log.w(TAG, "lottie json $fileNameUrl not downloaded")
    }
}

/** Queues a log of the tile for the server (SendLogWorker sends it when there is a network). */
fun initSendLogWorkerAction(tileId: Int, logType: LogType, logPosition: LogPosition) {
    val log = LogTiles()
    log.tileId = tileId
    log.type = logType.name.lowercase()
    log.logPosition = logPosition.value
    val request = OneTimeWorkRequestBuilder<SendLogWorker>()
        .setInputData(workDataOf("LOG_DATA" to Gson().toJson(log)))
        .build()
    WorkManager.getInstance(MApp.applicationContext()).enqueue(request)
}

/** Queues the download of the pain-and-gain data for the profile (GetPainDataWorker). */
fun initGetPainDataWorkerAction(painApiData: PainApiData, profile: Profile?) {
    val request = OneTimeWorkRequestBuilder<GetPainDataWorker>()
        .setInputData(
            workDataOf(
                "GET_PAIN_API_DATA" to Gson().toJson(painApiData),
                "profile" to Gson().toJson(profile)
            )
        )
        .build()
    WorkManager.getInstance(MApp.applicationContext()).enqueue(request)
}

/** Runs block; an exception it throws is printed and dropped. */
inline fun ignoreTryToCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
