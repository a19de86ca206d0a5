/*
 * Hands a shortcut tile straight to the DAO's insertTile, and this call does not suspend.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.FullTiles
import ir.brabenix.zhivar.model.dao.FullTilesDao

internal fun insertShortcutTile(dao: FullTilesDao, shortcutTile: FullTiles) {
    dao.insertTile(shortcutTile)
}
