/*
 * Suspending callable that stores shortcutTile through dao.insertTile each time it is invoked.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.dao.FullTilesDao

internal class ReadyShortcutTilesInsertFirst(
    private val dao: FullTilesDao,
    private val shortcutTile: FullTiles
) {
    suspend operator fun invoke() {
        dao.insertTile(shortcutTile)
    }
}
