/*
 * Replaces all stored tile details with dataArrayList on the IO dispatcher by reading every row,
 * deleting those rows, then inserting each new item in list order.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.TileDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetTilesDetailsOnResponse(
    private val dataArrayList: List<TileDetails>
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // MApp.database must already be set, or these !! calls throw; an empty dataArrayList
            // leaves the table empty.
            val storedDetails = MApp.database!!.tileDetailsDao.findAll()
            MApp.database!!.tileDetailsDao.DeleteAll(storedDetails)
            val tileDetailsDao = MApp.database!!.tileDetailsDao
            for (i in dataArrayList.indices) {
                tileDetailsDao.inserDetails(dataArrayList[i])
            }
        }
    }
}
