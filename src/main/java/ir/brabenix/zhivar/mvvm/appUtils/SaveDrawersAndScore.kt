/*
 * Saves the drawer list through the app DAO, then updates the profile score only when the score
 * text parses as an integer.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.dao.AppDetailsDao
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileDao

suspend fun saveDrawersAndScore(
    appDao: AppDetailsDao,
    drawers: List<Drawer>,
    score: String,
    proDao: ProfileDao
) {
    appDao.deleteAndInsertDrawers(drawers)
    // Text such as "12a" parses to null, so the score update is skipped while the drawers stay
    // saved.
    score.toIntOrNull()?.let { proDao.updateProfileScore(it) }
}
