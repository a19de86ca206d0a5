/*
 * Suspending helper that forwards the id list unchanged to the DAO's pre-request-id zeroing
 * update.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.dao.FullTilesDao

suspend fun resetPreRequestIdsAgain(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePreRequestIdToZero(smallList)
}
