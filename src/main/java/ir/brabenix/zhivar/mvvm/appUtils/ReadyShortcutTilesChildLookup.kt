/*
 * Finds the child tiles of shortcutTile by its serverId and writes them into the shared childList
 * reference, which the caller reads after invoke returns.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.dao.FullTilesDao
import kotlin.jvm.internal.Ref

// Suspend blocks run by readyShortcutTiles.

internal class ReadyShortcutTilesChildLookup(
    private val childList: Ref.ObjectRef<List<FullTiles?>?>,
    private val dao: FullTilesDao,
    private val shortcutTile: FullTiles
) {
    suspend operator fun invoke() {
        childList.element = dao.findByParentId(shortcutTile.serverId)
    }
}
