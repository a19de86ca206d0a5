/*
 * Connects gallery screens to three sources: the local AppDatabase DAOs, the Retrofit API and the
 * SignalR socket. Dynamic gallery JSON is fetched by GET or POST, and callers can cache it per API
 * address and then observe it as LiveData. The two like toggles differ in order. setLike changes
 * the local tile first and then reports it over Retrofit, while setExLike sends the SignalR call
 * first and then rewrites the local record on the IO dispatcher. Sharing and settings reads are
 * passed straight through to app utilities and DAOs.
 */
package ir.brabenix.zhivar.mvvm.data.repository.onlinegallery

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.google.gson.JsonElement
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.controller.service.SignalRWebSocket
import ir.brabenix.zhivar.controller.utils.getUriFromImageView
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.exfile.ExFileInfo
import ir.brabenix.zhivar.model.signalr.SignalMethods
import ir.brabenix.zhivar.model.signalr.SignalRExFileData
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

class OnlineGalleryRepository(
    private val db: AppDatabase
) {

    /**
     * The method match is exact and case-sensitive, so "get" or any other verb returns null
     * without a request.
     */
    suspend fun getOnlineGalleryData(url: String, method: String): Response<JsonElement>? {
        if (method == "GET") {
            return RetrofitInstance.api.getDynamicFormData(url)
        } else if (method == "POST") {
            return RetrofitInstance.api.postDynamicFormData(url)
        }
        return null
    }

    /**
     * A cached row for the same apiAddress that already holds an identical result string causes no
     * write. Otherwise the result is inserted, so observers of getGalleryMediaRes only see real
     * changes.
     */
    suspend fun insertApiResualt(apiRes: DynamicApiResult ) {
        val dao = db.getTemplateBuilderDao()
        val cahce: DynamicApiResult? = dao.getTemplateResultById(apiRes.apiAddress)
        if (cahce != null) {
            if (cahce.result == apiRes.result) {
                return
            } else {
                dao.insertResult(apiRes)
            }
        } else {
            dao.insertResult(apiRes)
        }
    }

    fun getGalleryMediaRes(  apiAddress: String): LiveData<DynamicApiResult?>? {
        val dao = db.getTemplateBuilderDao()
        return dao.getLiveTemplateResultById(apiAddress.toString())
    }


    suspend fun setLike(id:Int) {
        // The `!!` throws if no tile exists for this id.
        var tile=db.getFullTilesDao().getTile(id)!!
        // The count is flipped against the old liked flag. A liked tile with 3 likes drops to 2,
        // and an unliked tile with 0 likes rises to 1.
        if(tile.liked){
            tile.likeCount--
        }else{
            tile.likeCount++
        }
        // This keeps the count from going negative when a tile is marked liked but its stored
        // count is already 0.
        if(tile.likeCount<0){
            tile.likeCount=0
        }
        tile.liked=!tile.liked
        db.getFullTilesDao().updateTileInfo(tile)
        // This runs after the flag is toggled, so the server receives the new liked state, with
        // both values sent as text/plain parts.
        RetrofitInstance.api.setLike(RequestBody.create(MediaType.parse("text/plain"), id.toString()),RequestBody.create(MediaType.parse("text/plain"), tile.liked.toString()))

    }


    /**
     * The SignalR call is sent even when no local record matches the link. In that case the method
     * returns null.
     */
    suspend fun setExLike(link: String): Unit? {
        // Invoke SignalR method first
        val exFileData = SignalRExFileData().apply {
            this.id = 0
            this.link = link
            this.title = ""
        }

        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.LIKE_EX_FILE_BY_LINK.value, exFileData)

        // Then update local database
        return withContext(Dispatchers.IO) {
            val exFileInfo = db.getExFileInfoDao().getExFileInfoByLink(link)

            exFileInfo?.let { currentFile ->
                val currentLikeCount = currentFile.likeCount
                // The `!!` calls here and below throw if the stored record lacks a like flag or
                // count.
                val isLiked = currentFile.isLiked!!

                // Calculate new like count
                val newLikeCount = maxOf(
                    0,
                    when {
                        isLiked -> currentLikeCount!! - 1
                        else -> currentLikeCount!! + 1
                    }
                )

                // Toggle like status
                val newLikeStatus = !currentFile.isLiked!!

                // Update in database
                db.getExFileInfoDao().updateExFileInfoByLink(
                    currentFile.commentCount!!,
                    currentFile.viewedCount!!,
                    newLikeCount,
                    newLikeStatus,
                    link
                )
            }
        }
    }


          fun getExFileInfo( link: String):LiveData<ExFileInfo?>{
              return db.getExFileInfoDao().findFileInfo(link)
          }

          fun insertExFileInfoData( exFileInfo: ExFileInfo) {
              db.getExFileInfoDao().insertOrUpdate(exFileInfo)
          }

          /**
           * This returns nothing itself. Any reply arrives through the SignalR connection instead.
           */
          fun invokeGetExFileInfo(  data: SignalRExFileData) {
              SignalRWebSocket.instance(MApp.applicationContext())
                  .invokeMethod(SignalMethods.GET_EX_FILE_INFO.value, data)
          }

    suspend fun getSettings(): Settings? {
        return db.getAppDao().getSettings()
    }

    fun executeShareLink(context: Context,   shareTxt: String) {
        MApp.appUtils().shareLink(context, shareTxt)
    }

    /**
     * If no URI can be obtained from the image view, nothing is shared.
     */
    fun executeShareImage(context: Context, imageView: ImageView, fileName: String? = null, shareTxt: String) {
        getUriFromImageView(context, imageView, fileName)?.let { imageUri ->
            MApp.appUtils().shareImage(
                context,
                shareTxt,
                imageUri
            )
        }
    }

    fun getTileInfo(serverId: Int): LiveData<FullTiles?> {
        // The `!!` throws if the DAO returns null instead of a LiveData.
        return db.getFullTilesDao().getTileInfo(serverId)!!
    }

}
