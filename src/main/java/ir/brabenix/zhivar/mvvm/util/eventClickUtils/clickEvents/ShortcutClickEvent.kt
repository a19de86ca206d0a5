/*
 * Resolves a shortcut tile, whose event data holds another tile's server id, into that tile's
 * behaviour. An id of zero goes straight to the home page through the simple click path; otherwise
 * the target is loaded from the database on the IO dispatcher, copied into the clicked tile and
 * dispatched again through the event factory, falling back to a simple click on the shortcut
 * itself when no row exists.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortcutClickEvent(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {
    init {
        // An event data of "0" opens the home page; no lookup follows.
        if (tile.eventData == "0") {
            tile.serverId = 0
            mainViewModel.pageId = "0"
            simpleClickEvent(tile)
        }
        else if (tile.eventData.toInt() == 0) {
            tile.serverId = 0
            mainViewModel.pageId = "0"
            simpleClickEvent(tile)
        } else GlobalScope.launch(Dispatchers.Main) {
            // Look up the shortcut's target tile and replay its event
            val targetTile = withContext(Dispatchers.IO) {
                    MApp.database!!.fullTilesDao
                        .get(tile.eventData.toInt())
            }

                if (targetTile != null) {
                    // The clicked tile object is overwritten in place, so the replayed event and
                    // any other holder of this tile see the target's fields.
                    tile.serverId = targetTile.serverId
                    tile.title = targetTile.title
                    tile.backgroundImage = targetTile.backgroundImage
                    tile.beforeVideo = targetTile.beforeVideo
                    tile.price = targetTile.price
                    tile.preReqId = targetTile.preReqId
                    tile.event = targetTile.event
                    tile.eventData = targetTile.eventData
                    // the replay is this same click: the click guard it set must not swallow it
                    AppSchema.instance.clickDisable = false
                    EventClickClass.create(tile, mainViewModel)
                } else {
                    mainViewModel.pageId = tile.serverId.toString()
                    simpleClickEvent(tile)
                }
        }
    }
}
