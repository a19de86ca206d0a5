/*
 * Loads Settings from AppDetailsDao and then the Profile from ProfileDao in sequence, writing each
 * into a Ref.ObjectRef the caller supplies, so callers read both elements after the call returns.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import ir.brabenix.zhivar.model.dao.AppDetailsDao
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileDao
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile
import kotlin.jvm.internal.Ref

suspend fun loadAppSettingsAndProfile(
    appDao: AppDetailsDao,
    profileDao: ProfileDao,
    settings: Ref.ObjectRef<Settings>,
    profile: Ref.ObjectRef<Profile>
) {
    settings.element = appDao.getSettings()
    // Runs only after settings succeeds; a throw above leaves the profile holder unchanged.
    profile.element = profileDao.getProfile()
}
