/*
 * Opens a file tile on construction by reading the first entry of a JSON array in the tile's
 * eventData and choosing by its contentType. Video pushes a VideoFragment, audio loads music
 * details from a server URL, and anything else goes to the current HomeFragment or to an external
 * ACTION_VIEW intent. Nothing happens when that entry has no file name. Exceptions, from parsing
 * through starting the viewer, are caught and logged rather than thrown from the constructor.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.model.eventDataModels.FileEventData
import ir.brabenix.zhivar.mvvm.data.models.constants.AUDIO_EXTENSION
import ir.brabenix.zhivar.mvvm.data.models.constants.VIDEOS_EXTENSION
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.video.VideoFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class FileEventClick(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {

    init {
        // Handle file and video related events
        try {
            // Only element 0 is read: an empty array makes fileData[0] throw, and malformed or
            // empty eventData throws as well, both ending in the catch at the end.
            val fileEventData = Gson().fromJson(tile.eventData, Array<FileEventData>::class.java)
            val fileData = fileEventData.toList()
            val contentType = fileData[0].contentType
            val fileName = fileData[0].fileName

            // Handle videos and audio specially, otherwise open the file
            if (!fileName.isNullOrEmpty()) {
                // Matching is by substring and video is tested first, so a contentType containing
                // both VIDEOS_EXTENSION and AUDIO_EXTENSION is treated as video.
                if (contentType.contains(VIDEOS_EXTENSION)) {
                    handleVideoPlayback()
                } else if (contentType.contains(AUDIO_EXTENSION)) {
                    handleAudioPlayback(fileName)
                } else {
                    // Other file types: let HomeFragment handle them, otherwise open an external viewer
                    (MApp.applicationContext().currentActivity as? MainActivity)?.mainViewModel?.fragNavController?.currentFrag?.let { frag ->
                        if (frag is HomeFragment) {
                            frag.handleFileTileClick(tile)
                        } else {
                            // Fallback for non-HomeFragment contexts
                            try {
                                // The intent carries the entry's url with contentType as its MIME
                                // type; if no app can handle it, startActivity throws and the
                                // inner catch logs it, leaving the user on the current screen.
                                val url: String = fileData[0].url
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setDataAndType(Uri.parse(url), contentType)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                (MApp.applicationContext().currentActivity as? MainActivity)?.startActivity(intent)
                            } catch (ex: Exception) {
                                Log.e("FileEventClick", "Fallback file open failed", ex)
                            }
                        }
                    } ?: run {
                        // Fallback if no fragment is available
                        (MApp.applicationContext().currentActivity as? MainActivity)?.let { activity ->
                            try {
                                // This branch runs when the chain above yields null, for example
                                // when there is no current fragment or the current activity is not
                                // a MainActivity; in the latter case this let does nothing either,
                                // so the click has no effect.
                                val url: String = fileData[0].url
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setDataAndType(Uri.parse(url), contentType)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity.startActivity(intent)
                            } catch (ex: Exception) {
                                Log.e("FileEventClick", "Fallback file open failed", ex)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("FileEventClick", "Error processing file event", e)
        }
    }

    /**
     * Sets the header, pageId and a history entry, then pushes a VideoFragment whose arguments
     * carry the whole tile under the key tileData. The history entry is skipped when
     * createTileForHistory returns null or pageHistory is null. A tile with a non-empty
     * beforeVideo also gets runBeforeVideo, called only after the fragment has been pushed.
     */
    private fun handleVideoPlayback() {
        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        val tiles = createTileForHistory(tile.title, tile.serverId)

        if (tiles != null) {
            MApp.dataParser.pageHistory?.add(tiles)
        }

        val mainBundle = Bundle().apply {
            putSerializable("tileData", tile)
        }
        val videoFragment = VideoFragment().apply {
            arguments = mainBundle
        }
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(videoFragment)

        // Check for before video and play it
        if (!tile.beforeVideo.isNullOrEmpty()) {
            runBeforeVideo(tile)
        }
    }

    /**
     * Builds the audio URL by plain concatenation of ApiService.file and the file name, with no
     * separator added, and passes it with the tile and templateChildes to loadMusicDetail; no
     * header, pageId or history change happens on this path.
     */
    private fun handleAudioPlayback(fileName: String) {
        val url = ApiService.file + fileName
        loadMusicDetail(tile, templateChildes, url)
    }
}
