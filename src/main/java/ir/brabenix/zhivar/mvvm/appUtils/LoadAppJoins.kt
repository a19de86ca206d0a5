/*
 * Most functions here pass their arguments straight to one other function or constructor and
 * return its result. Callers keep one set of names while the work runs elsewhere. The Runnable
 * factories return new objects typed only as Runnable. The suspend wrappers can be called only
 * from a coroutine. The DAO extensions pass their receiver on as the first argument.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.BookmarkTiles
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.FavTiles
import ir.brabenix.zhivar.model.LogTiles
import ir.brabenix.zhivar.model.TileDetails
import ir.brabenix.zhivar.model.dao.AppDetailsDao
import ir.brabenix.zhivar.model.dao.FormBuilderDao
import ir.brabenix.zhivar.model.dao.FullTilesDao
import ir.brabenix.zhivar.model.dao.RouletteItemDao
import ir.brabenix.zhivar.model.dao.TemplateBuilderDao
import ir.brabenix.zhivar.model.formBuilder.FormFieldData
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueDataDao
import ir.brabenix.zhivar.mvvm.data.models.db.profile.ProfileDao
import ir.brabenix.zhivar.mvvm.data.models.db.settings.Settings
import ir.brabenix.zhivar.mvvm.ui.fragment.login.SyncBaseResponse
import retrofit2.Response

/*
 * The names loadAppData and its steps call the pieces by; each piece lives in its own file of
 * this package under a name of its own.
 */

internal fun failedRunnable(onFailed: (() -> Unit)?): Runnable = HeaderTitleRunnable(onFailed)

/**
 * The values go through positionally. fileName and folder are both String, so swapping them here
 * would compile and pass silently.
 */
internal fun downloadCompleteRunnable(fileName: String, folder: String, accessId: Int): Runnable =
    DownloadCompleteRunnable(fileName, folder, accessId)

/**
 * Each call builds a new Runnable, and nothing is cached between callers.
 */
internal fun downloadErrorRunnable(accessId: Int): Runnable = DownloadErrorRunnable(accessId)

internal fun noDataRunnable(): Runnable = NoDataHeaderTitleRunnable()

internal fun receiveErrorRunnable(): Runnable = ReceiveErrorHeaderTitleRunnable()

internal suspend fun saveSettingsData(settings: Settings) = saveSettings(settings)

/**
 * The arguments keep persistSyncResults' order: favs, bookmarks, accesses, access id, buy tiles,
 * response, drawers, score.
 */
internal suspend fun saveSyncData(
    favs: ArrayList<FavTiles>,
    bookmarks: ArrayList<BookmarkTiles>,
    accesses: List<AccessGroups>,
    accId: Int,
    buyTiles: List<KeyValueData>,
    response: Response<SyncBaseResponse>,
    menus: List<Drawer>,
    score: String
) {
    // An accId of 0 leaves the selected access as it is. A response without a body makes
    // persistSyncResults throw before drawers are saved.
    persistSyncResults(favs, bookmarks, accesses, accId, buyTiles, response, menus, score)
}

/**
 * This function is not suspend, so it runs on the caller's thread. A null detailsAddress is passed
 * on as it is.
 */
internal fun processExtractedData(
    detailsAddress: String?,
    extractAddress: String,
    fileName: String,
    folder: String,
    accId: Int
) = downloadCompletedOnFinish(detailsAddress, extractAddress, fileName, folder, accId)

internal suspend fun insertDbTiles(tileDao: FullTilesDao, templateDao: TemplateBuilderDao) =
    updateDbClearStep(tileDao, templateDao)

internal suspend fun refreshDbTiles() = updateDbInsertStep()

internal fun clearForceLogOutData() = clearAppDatabase()

/**
 * Takes the DAO from the caller instead of getting the database itself.
 */
internal fun prepareRouletteDao(dao: RouletteItemDao) = clearRouletteItems(dao)

/** The access group the user has checked (an empty one when none is). */
internal suspend fun loadAccessGroupsFromServer(accessGroups: AccessGroups): AccessGroups =
    resolveCheckedAccess()

// The steps of persistSyncResults, under the names it calls them by.

internal fun FullTilesDao.insertFavTiles(favTiles: ArrayList<FavTiles>) = replaceFavoriteTiles(this, favTiles)

internal suspend fun FullTilesDao.insertBookTiles(bookTiles: ArrayList<BookmarkTiles>) = replaceBookmarks(this, bookTiles)

/**
 * persistSyncResults passes up to 90 ids per call. It clears and refills that same list after each
 * call returns.
 */
internal suspend fun FullTilesDao.updatePriceTiles(ids: ArrayList<Int>) = resetTilePricesToZero(this, ids)

/**
 * Gets the same batching as updatePriceTiles, over the "preRequest" ids.
 */
internal suspend fun FullTilesDao.updatePreRequest(ids: ArrayList<Int>) = resetPreRequestIds(this, ids)

/**
 * persistSyncResults reaches this through keyValueDao.insert(buyTiles), but a member insert of
 * KeyValueDataDao with this signature would take precedence over it.
 */
internal suspend fun KeyValueDataDao.insert(buyTiles: List<KeyValueData>) = saveBuyTiles(this, buyTiles)

/**
 * persistSyncResults calls this on Dispatchers.IO on every run, even when all its other inputs are
 * empty.
 */
internal suspend fun saveDrawers(appDao: AppDetailsDao, drawers: List<Drawer>, score: String, profileDao: ProfileDao) =
    saveDrawersAndScore(appDao, drawers, score, profileDao)

// The steps of TileUtils, under the names it calls them by.

internal suspend fun loadLogs(): List<LogTiles> = loadTileLogs()

/**
 * Builds a SetTilesDetailsOnResponse over the receiver list and calls it at once through its
 * invoke operator. The instance is not kept.
 */
internal suspend fun List<TileDetails>.applyTileDetails() = SetTilesDetailsOnResponse(this)()

/**
 * The FormBuilderDao receiver becomes the first argument of insertFormFieldIfNotExist.
 */
internal suspend fun FormBuilderDao.saveTempFormField(formFieldData: FormFieldData) =
    insertFormFieldIfNotExist(this, formFieldData)
