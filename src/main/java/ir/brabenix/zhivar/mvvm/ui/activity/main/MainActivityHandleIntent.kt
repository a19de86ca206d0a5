/*
 * Looks up a stored tile by id, then, on the main thread, copies its fields into a
 * TileAdapterModel and passes it with the activity's view model to EventClickClass.create. If
 * there is no id or no matching tile, it shows a short toast instead.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import android.content.Intent
import android.widget.Toast
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainActivityHandleIntent(
    targetTileId: Int?,
    activity: MainActivity,
    intent: Intent
) {
    // The query runs on whatever dispatcher the caller uses. A null id skips the query and leads
    // straight to the toast.
    val localTile = targetTileId?.let { MApp.database!!.getFullTilesDao().get(it) }
    withContext(Dispatchers.Main) {
        localTile?.let {
            val adModel = TileAdapterModel()
            adModel.serverId = it.serverId
            adModel.title = it.title
            adModel.event = it.event
            adModel.eventData = it.eventData
            adModel.price = it.price
            adModel.beforeVideo = it.beforeVideo
            adModel.backgroundImage = it.backgroundImage
            adModel.preReqId = it.preReqId
            adModel.bgCoverUrl = it.bgCoverUrl

            EventClickClass.create(adModel, activity.mainViewModel)
            // The intent's data is cleared only after a tile is handled, so a failed lookup leaves
            // it unchanged.
            intent.data = null
        } ?: Toast.makeText(
            activity,
            "صفحه ی مورد نظر در اپلیکیشن یافت نشد.",
            Toast.LENGTH_SHORT
        ).show()
    }
}
