/*
 * Looks up a tile by id in the local database. If a row is found, it is rebuilt as a
 * TileAdapterModel and handed to EventClickClass.create with the fragment's main view model; a
 * missing row shows a toast instead.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.webview

import android.widget.Toast
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadTileFromDatabase(tileId: Int, fragment: WebFragment) {
    // This throws if the database has not been initialised.
    val fullTiles = MApp.database!!.fullTilesDao.get(tileId)
    // The query runs on the caller's dispatcher; only building the model, dispatching the event
    // and showing the toast move to the main thread.
    withContext(Dispatchers.Main) {
        if (fullTiles != null) {
            val model = TileAdapterModel()
            model.serverId = fullTiles.serverId
            model.title = fullTiles.title
            model.backgroundImage = fullTiles.backgroundImage
            model.beforeVideo = fullTiles.beforeVideo
            model.price = fullTiles.price
            model.preReqId = fullTiles.preReqId
            model.event = fullTiles.event
            model.eventData = fullTiles.eventData
            model.bgCoverUrl = fullTiles.bgCoverUrl
            EventClickClass.create(model, fragment.mainViewModel)
        } else {
            Toast.makeText(fragment.requireContext(), "لینک میان‌بر نامعتبر است.", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
