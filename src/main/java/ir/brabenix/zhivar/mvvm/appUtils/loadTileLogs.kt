/*
 * Suspends on getTileLogs, which takes no DAO argument, and returns its list.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.LogTiles

internal suspend fun loadTileLogs(): List<LogTiles> {
    return getTileLogs()
}
