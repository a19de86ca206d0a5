package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.dao.AccessGroupDao

/**
 * Replaces the access groups in the database.
 *
 * Deletes all existing access groups and inserts the new list.
 *
 * @param accessDao access group DAO to write to
 * @param accessGroups access groups to insert
 */
suspend fun replaceAccessGroups(
    accessDao: AccessGroupDao,
    accessGroups: List<AccessGroups>
) {
    // A single DAO call deletes the old groups and inserts the new ones; an empty list leaves
    // none.
    accessDao.deleteAndInsertAccess(accessGroups)
}
