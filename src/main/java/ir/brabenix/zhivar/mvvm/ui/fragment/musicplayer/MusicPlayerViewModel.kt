/*
 * Holds the music player screen's state and passes its requests to MusicPlayerRepository. Read
 * calls return the repository's LiveData directly. Writes and the tile fetch run as coroutines in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. getTile hands its result
 * back through tileInfo rather than a return value, and executeShareLink builds the share text
 * from stored settings before passing it to the repository.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.musicplayer

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ir.brabenix.zhivar.controller.api.ApiService
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalRExFileData
import ir.brabenix.zhivar.mvvm.data.repository.musicplayer.MusicPlayerRepository
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicPlayerViewModel(
    app: Application,
    val repo: MusicPlayerRepository
) :
    BaseViewModel(app) {

    /**
     * No method here sets these fields; the screen reads and writes them directly.
     */
    var shareLink: String? = null
    var tileInfo: MutableLiveData<FullTiles> = MutableLiveData()
    var exFileInfo: ExFileInfo? = null
    var tileId = 0
    var musicUrl = ""
    var audioName = ""

    fun getTileInfo(id: Int): LiveData<FullTiles?>? = repo.getTileInfo(id)

    /**
     * postValue delivers the fetched tile to tileInfo observers on the main thread.
     */
    fun getTile(id: Int): Job = viewModelScope.launch { tileInfo.postValue(repo.getTile(id)) }

    fun invokeGetExFileInfo(data: SignalRExFileData) = repo.invokeGetExFileInfo(data)

    fun getExFileInfo(exLink: String): LiveData<ExFileInfo?> = repo.getExFileInfo(exLink)

    fun setLike(tileId: Int, like: Boolean): Job =
        viewModelScope.launch { repo.setLike(tileId, like) }

    fun insertExFileInfoData(exFileInfo: ExFileInfo): Job = viewModelScope.launch {
        // Moves the insert onto the IO dispatcher, since viewModelScope starts on the main thread.
        withContext(Dispatchers.IO) {
            repo.insertExFileInfoData(exFileInfo)
        }
    }

    fun setExLike(exFileLink: String): Job =
        viewModelScope.launch { repo.setExLike(exFileLink) }

    fun executeShareLink(context: Context, share: String): Job = viewModelScope.launch {
        val settings = repo.getSettings()
        // If the repository returns no settings, nothing is shared.
        settings?.let {
            var contentToShare = ""

            // The share text is kept only when it is non-empty and not the literal "null" or
            // "undefined" in any letter case.
            if (!it.shareText.isNullOrEmpty())
                if (!it.shareText!!.lowercase().equals("null") &&
                    !it.shareText!!.lowercase().equals("undefined")
                )
                    contentToShare += it.shareText
            // 0: the given link, 1: the app's download link, 2: the link from settings
            when (it.shareType) {
                0 -> contentToShare += "\n$share"
                1 -> contentToShare += "\n${ApiService.file}/api/download/GetLastVersion/${AppSchema.getInstance().appId}"
                2 -> contentToShare += "\n${it.shareLink}"
            }
            repo.executeShareLink(context, contentToShare)
        }
    }
}
