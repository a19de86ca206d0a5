/*
 * Serves a file-info screen by combining a local Room store, SignalR hub calls and Android share
 * intents. `setLike` first sends the like to the server. It then toggles the like flag and count
 * on the local `ExFileInfo` row and posts the updated row as JSON on `EventBus`. Other methods
 * send hub requests for file info, expose a DAO `LiveData` for a link, insert rows or read
 * settings. Two methods launch share actions through `MApp` utilities or an `ACTION_SEND` chooser.
 */
package ir.brabenix.zhivar.mvvm.data.repository.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.model.signalr.SignalRExFileData
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class VideoRepository(val db: AppDatabase) {


    @SuppressLint("CheckResult")
    suspend fun setLike(id: Int): Unit? {
        // The hub call is made before the local lookup, so it goes out even when no local row
        // exists for the id.
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.SET_EX_FILE_LIKE.value, id)

        // Toggle the like state locally and notify listeners
        return withContext(Dispatchers.IO) {
            // If the row is missing, nothing is updated or posted and the method returns null.
            // Otherwise it returns `Unit`.
            db.exFileInfoDao.getExFileInfoById(id = id)?.let { exFileInfo ->

                var likeCount = exFileInfo.likeCount

                // A liked file with 5 likes drops to 4. An unliked file with 5 likes rises to 6.
                likeCount = if (exFileInfo.isLiked!!) {
                    exFileInfo.likeCount!! - 1
                } else {
                    exFileInfo.likeCount!! + 1
                }

                // This guard keeps a stored count of 0 on a liked file from being saved as -1.
                if (likeCount < 0) likeCount = 0

                val isLiked = !exFileInfo.isLiked!!

                // Comment and view counts are written back with their current values. Any null
                // among these fields throws here.
                db.exFileInfoDao.updateExFileInfo(
                    fileId = exFileInfo.tileId!!,
                    commentCount = exFileInfo.commentCount!!,
                    viewedCount = exFileInfo.viewedCount!!,
                    likeCount = likeCount,
                    isLiked = isLiked
                )

                // The posted JSON is built from the record as read after the update, so it
                // carries the new like state and count.
                EventBus.getDefault()
                    .post(ActionEvent("ACTION_EVENT_EX_SET_LIKE", Gson().toJson(db.exFileInfoDao.getExFileInfoById(id = id) ?: exFileInfo)))
            }
        }
    }

    /**
     * Only sends the request over the hub. Nothing is returned or stored by this method.
     */
    fun invokeGetExFileInfo(data: SignalRExFileData) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.GET_EX_FILE_INFO.value, data)
    }


    /**
     * The DAO's `LiveData` is returned directly, so observers receive updates when the matching
     * row changes.
     */
    fun getFileInfo(link: String): LiveData<ExFileInfo?> {
        return db.exFileInfoDao.findFileInfo(link)
    }

    /**
     * No dispatcher switch happens here, so the insert runs on the caller's thread.
     */
    fun insertExFileInfoData(exFileInfo: ExFileInfo) {
        db.exFileInfoDao.insertOrUpdate(exFileInfo = exFileInfo)
    }

    suspend fun getSettings() : Settings? {
        return db.appDao.getSettings()
        }


    fun executeShareLink(context: Context, shareTxt: String) {
        MApp.appUtils().shareLink(context, shareTxt)
    }

    fun executeShareContent(ctx: Context, uri: Uri) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // Grants the receiving app read access to the content URI, which it needs to open the
        // shared document.
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.type = "application/pdf"
        // The chooser is shown with an empty title.
        ctx.startActivity(Intent.createChooser(share, ""))
    }



}
