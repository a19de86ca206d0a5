package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.utils.getCheckedAccessGroup
import ir.brabenix.zhivar.model.AccessGroups

/**
 * Retrieves the checked AccessGroups from the database.
 *
 * If no checked group is found, an empty AccessGroups instance is created and returned.
 */
suspend fun resolveCheckedAccess(): AccessGroups {
    // Tile files are inserted before the checked group is read, so the lookup sees them.
    insertTileFilesToDB()
    // With no checked group, a new AccessGroups() is returned instead of null.
    return getCheckedAccessGroup() ?: AccessGroups()
}
