/*
 * Handles a plain tile click by setting the page id, showing or hiding the before-video, then
 * either resetting to the home page or recording the tile in page history and pushing a home
 * fragment for it. History edits run on the IO dispatcher under a lock on the history list, and
 * the fragment push on the main thread waits until that work finishes.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import android.text.TextUtils
import android.view.View
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.mvvm.appUtils.getTileById
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SimpleClickEvent(clickEventInterFace: ClickEventInterFace) :
    BaseClickEvents(clickEventInterFace) {
    init {
        // A description of "0" forces the home page; the later assignment from serverId then also
        // yields "0".
        if (tile.description == "0") {
            mainViewModel.pageId = "0"
            tile.serverId = 0
        } else mainViewModel.pageId = tile.serverId.toString()

        // The video sheet is hidden when beforeVideo is empty or contains a brace; any other value
        // is played.
        if (TextUtils.isEmpty(tile.beforeVideo) || tile.beforeVideo.contains("{"))
            mainViewModel.mainActivityBinding!!.bottomSheetVideo.visibility = View.GONE
        else runBeforeVideo(tile)

        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        // Page id "0" clears both the history and the fragment stack instead of pushing a new
        // page.
        if (mainViewModel.pageId == "0") {
            synchronized(MApp.dataParser.pageHistory!!) { MApp.dataParser.pageHistory!!.clear() }
            mainViewModel.fragNavController?.clearStack()
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                var targetTile: FullTiles? = null
                // Add the tile to the page history unless it is already there
                withContext(Dispatchers.IO) {
                    if (MApp.dataParser.pageHistory != null) synchronized(MApp.dataParser.pageHistory!!) {
                        targetTile = getTileById(tile.serverId)

                        if (targetTile != null) {
                            // Only a found tile with a nonzero server id gets the duplicate check;
                            // the other two branches add a bare copy every time.
                            if (targetTile!!.serverId != 0) {
                                var counter = false
                                // The loop variable shadows the class's tile, hence the qualified
                                // reference when comparing against the clicked one.
                                for (tile in MApp.dataParser.pageHistory!!) {
                                    if (this@SimpleClickEvent.tile.serverId == tile.serverId)
                                        counter = true
                                }
                                if (!counter) {
                                    // The clicked tile's title replaces the stored one unless it
                                    // is null or empty.
                                    if (!this@SimpleClickEvent.tile.title.isNullOrEmpty())
                                        targetTile!!.title = this@SimpleClickEvent.tile.title
                                    MApp.dataParser.pageHistory!!.add(targetTile!!)
                                }
                            } else {
                                val tmpTile = FullTiles()
                                tmpTile.serverId = tile.serverId
                                tmpTile.title = tile.title
                                tmpTile.event = tile.event
                                tmpTile.eventData = tile.eventData
                                MApp.dataParser.pageHistory!!.add(tmpTile)
                            }
                        } else {
                            val tmpTile = FullTiles()
                            tmpTile.serverId = tile.serverId
                            tmpTile.title = tile.title
                            tmpTile.event = tile.event
                            tmpTile.eventData = tile.eventData
                            MApp.dataParser.pageHistory!!.add(tmpTile)
                        }
                    }
                }


                // The tag carries the server id, for example "serverId12"; baseSettings must hold
                // a value here or the !! throws.
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    HomeFragment.newInstance(mainViewModel.baseSettings.value!!),
                    null,
                    "serverId" + tile.serverId
                )
            }
        }
    }
}
