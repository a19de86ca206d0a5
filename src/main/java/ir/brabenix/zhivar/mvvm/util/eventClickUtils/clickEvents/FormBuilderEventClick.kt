/*
 * On construction, stores the tile's eventData and server id in the shared AppSchema instance and
 * records the current history position. It then sets the header, pageId and a history entry, and
 * pushes a HomeFragment built from the current base settings.
 */
package ir.brabenix.zhivar.mvvm.util.eventClickUtils.clickEvents

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.createTileForHistory
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.ClickEventInterFace

class FormBuilderEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        AppSchema.instance.formBuilderData = tile.eventData
        AppSchema.instance.lastParentId = tile.serverId
        // Read before the add below, so it holds the index of the entry that was last before this
        // click: a history of three entries stores 2, and an empty one stores -1.
        AppSchema.instance.pageHistoryLastIndex = MApp.dataParser.pageHistory!!.lastIndex
        setHeaderTitle(tile.title);
        mainViewModel.pageId = "${tile.serverId}";


        MApp.dataParser.pageHistory!!.add(
            createTileForHistory(
                tile.title,
                tile.serverId
            )
        );
        // baseSettings must already hold a value, or the !! throws after the history entry has
        // been added.
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            HomeFragment.newInstance(
                mainViewModel.baseSettings.value!!
            )
        )
    }
}
