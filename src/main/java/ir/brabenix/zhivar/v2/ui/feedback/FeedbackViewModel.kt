/*
 * Holds the state of a feedback form: the tile whose event data decides which attachment kinds may
 * be sent, the typed text and request details, and the attached files exposed as LiveData. New
 * files go in front of those already attached, skipping any already present, and removal is by
 * position. Each change is stored in a volatile snapshot before it is posted, so the next change
 * builds on it whichever thread calls.
 */
package ir.brabenix.zhivar.v2.ui.feedback

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.base.BaseViewModel
import ir.brabenix.zhivar.v2.data.repository.FeedbackRepository

import java.io.File

class FeedbackViewModel(app: Application, private val repository: FeedbackRepository) :
    BaseViewModel(app, repository) {
    var tile: TileAdapterModel? = null

    private val _sendFeedback = MutableLiveData<Boolean>()

    private val _files = MutableLiveData<List<File>>(emptyList())
    val files: LiveData<List<File>> = _files
    @Volatile
    private var latestFiles: List<File> = emptyList()
    var text: String? = null
    var apiAddress: String? = null
    var queryString: String = ""

    // Without event data on the tile, every kind of attachment is allowed.
    val allowSendVoice: Boolean
        get() = tile?.newEventData?.let { it.voicePermission != 0 } ?: true
    val allowSendPhoto: Boolean
        get() = tile?.newEventData?.let { it.photoPermission != 0 } ?: true
    val allowSendVideo: Boolean
        get() = tile?.newEventData?.let { it.videoPermission != 0 } ?: true
    val allowSendFile: Boolean
        get() = tile?.newEventData?.let { it.filePermission != 0 } ?: true

    fun removeFile(file: File, pos: Int) {
        // Copies the list observers were last given, so pos refers to the order the adapter shows.
        val list = arrayListOf<File>().apply { addAll(files.value!!) }
        try {
            // An out-of-range pos throws here and is swallowed below, leaving the list and
            // snapshot unchanged.
            list.removeAt(pos)
            latestFiles = list
            _files.postValue(list)
        } catch (e: Exception) {
        }
    }

    fun postFiles(mediaPathList: List<File>) {
        val currentList = latestFiles
        val finalList = arrayListOf<File>()
        mediaPathList.forEach {
            // Rebuilt from the path so contains compares paths, as File equality does; with [a, b]
            // attached, posting [b, c] gives [c, a, b].
            val file = File(it.path)
            if (!currentList.contains(file)) {
                finalList.add(file)
            }
        }
        // Built on the last list posted, not files.value, which postValue updates only later on the
        // main thread, so a second post in quick succession keeps the first.
        finalList.addAll(currentList)
        latestFiles = finalList
        _files.postValue(finalList)
    }

    /**
     * The single-file form of postFiles: an absent file goes first, a present one leaves the order
     * as it was.
     */
    fun postFile(file: File) {
        val currentList = latestFiles
        val finalList = arrayListOf<File>()
        if (!currentList.contains(file)) {
            finalList.add(file)
        }
        finalList.addAll(currentList)
        latestFiles = finalList
        _files.postValue(finalList)
    }
}
