/*
 * Runs as soon as it is constructed. On the IO dispatcher it loads the tiles whose parent is the
 * clicked tile's server id. Back on the main thread it sets the header and page id, records the
 * page in history, and pushes a gallery fragment built from those tiles.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.appUtils.getTilesByParentId
import ir.brabenix.zhivar.mvvm.appUtils.getTransaction
import ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery.GalleryFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryEventClick(
    interFace: ClickEventInterFace
) : BaseClickEvents( interFace) {

    init {

        // The Main dispatcher lets the UI steps run after each withContext(IO) call resumes, so
        // the database reads stay off the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val mGalleryFragment =
                withContext(Dispatchers.IO) { getTilesByParentId(tile.serverId) }
            val transactions = withContext(Dispatchers.IO) { getTransaction() }

            setHeaderTitle(tile.title)
            mainViewModel.pageId = tile.serverId.toString()
            // pageHistory must already exist here, or the !! throws inside the coroutine.
            MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title, tile.serverId))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                GalleryFragment.newInstance(
                    mGalleryFragment
                )
            )
        }

    }
}
