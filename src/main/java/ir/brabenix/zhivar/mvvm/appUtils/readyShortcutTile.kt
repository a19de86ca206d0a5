/*
 * Deletes a tile by its local id, then loads the stored tile by serverId on the IO dispatcher and
 * writes the result into the caller's shared reference.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.dao.FullTilesDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun readyShortcutTile(
    dao: FullTilesDao,
    shortcutTile: FullTiles,
    tile: Ref.ObjectRef<FullTiles?>
) {
    dao.deleteTileById(shortcutTile.id)

    coroutineScope {
        val deferredFullTile = async(Dispatchers.IO) { loadFullTile(dao, shortcutTile) }
        // A serverId of 0 or -1 leaves tile.element untouched, but the lookup still runs and
        // coroutineScope waits for it.
        if (shortcutTile.serverId != 0 && shortcutTile.serverId != -1)
            tile.element = deferredFullTile.await()
    }
}
