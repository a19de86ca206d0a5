/*
 * Backs the music player with tile and external-file data read from AppDatabase, and forwards
 * actions to the server either over the SignalR socket or over Retrofit. A like toggle changes
 * both the stored counts and the server state. setLike writes locally before making the Retrofit
 * call, while setExLike sends over SignalR before writing locally.
 */
package ir.brabenix.zhivar.mvvm.data.repository.musicplayer

import android.content.Context

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.model.signalr.SignalRExFileData
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.RequestBody

class MusicPlayerRepository(val db: AppDatabase) {

    fun getTileInfo(serverId: Int) = db.getFullTilesDao().getTileInfo(serverId)

    suspend fun getTile(serverId: Int) = db.getFullTilesDao().getTile(serverId)

    fun invokeGetExFileInfo(data: SignalRExFileData) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.GET_EX_FILE_INFO.value, data)
    }

    fun getExFileInfo(link: String) = db.getExFileInfoDao().findFileInfo(link)

    fun insertExFileInfoData(exFileInfo: ExFileInfo) {
        db.getExFileInfoDao().insertOrUpdate(exFileInfo)
    }

    /**
     * liked is the state before the toggle. For example, liked true with likeCount 0 stores liked
     * false and a count of -1, which is clamped to 0, while liked false with a count of 3 stores
     * true and 4. If getTile finds no tile, !! throws before anything is saved or sent.
     */
    suspend fun setLike(id: Int, liked: Boolean) {
        val t = db.getFullTilesDao().getTile(id)!!
        t.liked = !liked
        if (liked) t.likeCount--
        else t.likeCount++
        if (t.likeCount < 0) t.likeCount = 0
        db.getFullTilesDao().updateTileInfo(t)
        val idRequest: RequestBody? = RequestBody.create(MediaType.parse("text/plain"), id.toString())
        val likedRequest: RequestBody? = RequestBody.create(MediaType.parse("text/plain"), t.liked.toString())
        // The server receives the new state, t.liked, not the incoming argument.
        RetrofitInstance.api.setLike(idRequest!!, likedRequest!!)
    }

    suspend fun setExLike(link: String) {
        val signalRData = SignalRExFileData().apply {
            id = 0
            this.link = link
            title = ""
        }
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.LIKE_EX_FILE_BY_LINK.value, signalRData)
        // A link with no stored row leaves the database unchanged. A null count or a null isLiked
        // throws through !!.
        withContext(Dispatchers.IO) {
            val t = db.getExFileInfoDao().getExFileInfoByLink(link)
            t?.let {
                var likeCount = it.likeCount!!
                if (it.isLiked!!) likeCount-- else likeCount++
                if (likeCount < 0) likeCount = 0
                db.getExFileInfoDao().updateExFileInfoByLink(
                    it.commentCount!!, it.viewedCount!!, likeCount, !it.isLiked!!, link
                )
            }
        }
    }

    suspend fun getSettings() = db.getAppDao().getSettings()

    fun executeShareLink(context: Context, shareTxt: String) {
        MApp.appUtils().shareLink(context, shareTxt)
    }
}
