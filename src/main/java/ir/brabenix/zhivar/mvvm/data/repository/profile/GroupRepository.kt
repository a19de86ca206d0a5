/*
 * Reads the selected access group and the stored profile from the database; both use !!, so a
 * missing row throws NullPointerException instead of returning null.
 */
package ir.brabenix.zhivar.mvvm.data.repository.profile

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile

class GroupRepository(val db: AppDatabase) {

	suspend fun getSelectedAccess() : AccessGroups = db.accessGroupsDao.getSelectedAccess()!!
	suspend fun getScore() : Profile = db.profileDao.getProfile()!!
}
