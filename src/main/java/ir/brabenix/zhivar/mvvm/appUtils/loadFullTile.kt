/*
 * Looks up the stored tile whose key is the given tile's serverId, not its local id.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.dao.FullTilesDao

internal suspend fun loadFullTile(dao: FullTilesDao, shortcutTile: FullTiles): FullTiles? {
    return dao.get(shortcutTile.serverId)
}
