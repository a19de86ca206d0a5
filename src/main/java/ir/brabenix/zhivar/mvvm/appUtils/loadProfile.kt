/*
 * Reads the profile through the profile DAO, and callers must handle the null result it may
 * return.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileDao
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile

internal suspend fun loadProfile(profileDao: ProfileDao): Profile? {
    return profileDao.getProfile()
}
