/*
 * Writes sync results into the local database. Favourite, bookmark, access-group and key-value
 * rows are inserted, and the selected access is set. Price and preRequest id arrays from the
 * response JSON then update tiles in batches, and drawers are saved last. Each database write runs
 * on Dispatchers.IO, while the checks and JSON parsing run on the caller's context. Steps run in
 * sequence, so an exception stops all later writes.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.utils.setSelectedAccess
import ir.brabenix.zhivar.model.AccessGroups
import ir.brabenix.zhivar.model.BookmarkTiles
import ir.brabenix.zhivar.model.Drawer
import ir.brabenix.zhivar.model.FavTiles
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.ui.fragment.login.SyncBaseResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

suspend fun persistSyncResults(
    favTilesArray: ArrayList<FavTiles>,
    bookTilesArray: ArrayList<BookmarkTiles>,
    accessGroups: List<AccessGroups>,
    accessId: Int,
    buyTiles: List<KeyValueData>,
    response: Response<SyncBaseResponse>,
    drawers: List<Drawer>,
    score: String
) {
    // Throws if the database is null, and later if the response body is null; neither case is
    // caught here.
    val database = MApp.getDatabase()!!
    val fullTilesDao = database.fullTilesDao
    val appDao = database.appDao
    val profileDao = database.profileDao
    val accessGroupsDao = database.accessGroupsDao
    val keyValueDao = database.keyValueDataDao
    // An empty list skips its insert, and existing rows are left as they are.
    if (favTilesArray.size > 0) withContext(Dispatchers.IO) {
        fullTilesDao.insertFavTiles(favTilesArray)
    }
    if (bookTilesArray.size > 0) withContext(Dispatchers.IO) {
        fullTilesDao.insertBookTiles(bookTilesArray)
    }
    if (accessGroups.isNotEmpty()) withContext(Dispatchers.IO) {
        accessGroupsDao.insertAccessGroups(accessGroups)
    }
    // A zero accessId skips setSelectedAccess.
    if (accessId != 0) setSelectedAccess(accessId)
    if (buyTiles.isNotEmpty()) withContext(Dispatchers.IO) {
        keyValueDao.insert(buyTiles)
    }
    if (response.body()!!
            .jsonData.has("price")
    ) {
        val price = response.body()!!
            .jsonData["price"].asJsonArray
        // Ids are written to the DB in batches of 90
        val temp = ArrayList<Int>()
        for (s in price) {
            temp.add(s.asInt)
            // For 200 ids this writes 90, then 90, and the last 20 are written by the check after
            // the loop.
            if (temp.size >= 90) {
                withContext(Dispatchers.IO) {
                    fullTilesDao.updatePriceTiles(temp)
                }
                // The list is cleared only after withContext returns, so the DAO call has finished
                // with it before it is refilled.
                temp.clear()
            }
        }
        if (temp.size > 0) withContext(Dispatchers.IO) {
            fullTilesDao.updatePriceTiles(temp)
        }
    }
    if (response.body()!!
            .jsonData.has("preRequest")
    ) {
        val pr = response.body()!!
            .jsonData["preRequest"].asJsonArray
        // Ids are written to the DB in batches of 90
        val temp = ArrayList<Int>()
        for (s in pr) {
            temp.add(s.asInt)
            if (temp.size >= 90) {
                withContext(Dispatchers.IO) {
                    fullTilesDao.updatePreRequest(temp)
                }
                temp.clear()
            }
        }
        if (temp.size > 0) withContext(Dispatchers.IO) {
            fullTilesDao.updatePreRequest(temp)
        }
    }
    // Drawers and score are saved even when every list above was empty.
    withContext(Dispatchers.IO) {
        saveDrawers(appDao, drawers, score, profileDao)
    }
}
