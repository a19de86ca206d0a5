/*
 * Connects the video screen to VideoRepository. Likes and file-info writes run on Dispatchers.IO
 * inside viewModelScope. Settings are either posted to settingsInfo for observers or read fresh
 * for each share to build the shared text. Sharing a video first downloads it into the cache
 * directory with PRDownloader. The completion callback then wraps the file in a FileProvider URI
 * and opens a send chooser with the title and settings text.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.video

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalRExFileData
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.repository.video.VideoRepository
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoViewModel(app: Application,val videoRepository: VideoRepository) :
    BaseViewModel(app) {

    /**
     * Filled by getBaseSettings, which posts the repository result as is, including null.
     */
    var settingsInfo = MutableLiveData<Settings>()
    var exFileInfo: ExFileInfo? = null

    /**
     * Returns the launched Job, so callers can wait for or cancel it; the repository call runs off
     * the main thread.
     */
    fun setLike(id: Int) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            videoRepository.setLike(id)
        }
    }

    fun invokeGetExFileInfo(data: SignalRExFileData){
        videoRepository.invokeGetExFileInfo(data)
    }

    fun getFileInfo(link: String) = videoRepository.getFileInfo(link)

    fun insertExFileInfoData(exFileInfo: ExFileInfo) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            videoRepository.insertExFileInfoData(exFileInfo)
        }
    }

    override fun getBaseSettings() = viewModelScope.launch {
        val data = videoRepository.getSettings()
        settingsInfo.postValue(data)
    }

    /**
     * Does nothing when the repository returns no settings. Example: share text "Watch", shareType
     * 0 and shareLink "L" give "Watch\nL". Any shareType other than 0, 1 or 2 leaves only the
     * share text.
     */
    fun executeShareLink(context: Context, shareLink: String) = viewModelScope.launch {
        val settings = videoRepository.getSettings()
        settings?.let {
            var share = shareLink

            var sharedDataString = ""
            // Share text equal to the words null or undefined, ignoring case, counts as absent.
            if (it.shareText != null && it.shareText!!.toLowerCase(Locale.ROOT) != "null" && it.shareText!!.toLowerCase(Locale.ROOT) != "undefined")
                sharedDataString += it.shareText

            // shareType: 0 = given link, 1 = latest app download, 2 = link from settings
            when (it.shareType) {
                0 -> sharedDataString = "$sharedDataString\n$share"
                1 -> sharedDataString =
                    "$sharedDataString\n${ApiService.baseUrl}api/download/GetLastVersion/${AppSchema.instance.appId}"
                2 -> sharedDataString = "$sharedDataString\n${it.shareLink}"
            }
            // Strips these words wherever they remain. For example, shareType 2 with a null
            // settings link first yields "Watch\nnull", which becomes "Watch\n".
            share = sharedDataString.replace("null", "").replace("undefined", "")

            videoRepository.executeShareLink(context, share)
        }
    }


    /**
     * A null uri shares nothing.
     */
    fun executeShareContent(ctx: Context, uri: Uri?) {
        uri?.let {
            videoRepository.executeShareContent(ctx, uri)
        }
    }

    /**
     * The download runs asynchronously and always writes to the same cache file name, so each
     * share overwrites the previous file.
     */
    fun shareVideoFile(context: Context, videoUrl: String, title: String?) {
        Toast.makeText(context, "در حال آماده‌سازی ویدئو برای اشتراک‌گذاری...", Toast.LENGTH_SHORT).show()
        val videoFile = File(context.cacheDir, "video_to_share.mp4")
        PRDownloader.download(videoUrl, context.cacheDir.path, "video_to_share.mp4")
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    viewModelScope.launch {
                        try {
                            // The authority is the package name plus .provider and must match a
                            // FileProvider the app declares. Otherwise getUriForFile throws, and
                            // the catch below shows an error toast.
                            val fileUri: Uri = FileProvider.getUriForFile(
                                context,
                                context.packageName + ".provider",
                                videoFile
                            )

                            val settings = videoRepository.getSettings()

                            var sharedDataString = ""
                            // A non-blank title comes first on its own line, followed by the share
                            // text.
                            if (title != null && title.isNotBlank())
                                sharedDataString = "${title}\n"

                            if (settings != null)
                                // Unlike executeShareLink, this skips share text that contains
                                // null anywhere, ignoring case.
                                if (settings.shareText != null && !settings.shareText!!.toLowerCase(
                                        Locale.ROOT
                                    ).contains("null")
                                ){
                                    sharedDataString += settings.shareText
                                }

                            val intent = Intent(Intent.ACTION_SEND).apply {
                                type = "video/mp4"
                                putExtra(Intent.EXTRA_STREAM, fileUri)
                                putExtra(Intent.EXTRA_TEXT, sharedDataString.trim())
                                // Lets the receiving app read the content URI without other
                                // storage access.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            val chooser = Intent.createChooser(intent, "اشتراک‌گذاری ویدئو از طریق...")
                            context.startActivity(chooser)

                        } catch (e: Exception) {
                            Toast.makeText(context, "خطا در اشتراک‌گذاری فایل.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // A failed download only shows a toast; launching on viewModelScope shows it on
                // the main dispatcher.
                override fun onError(error: com.downloader.Error?) {
                    viewModelScope.launch {
                        Toast.makeText(context, "خطا در دانلود ویدئو.", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
}
