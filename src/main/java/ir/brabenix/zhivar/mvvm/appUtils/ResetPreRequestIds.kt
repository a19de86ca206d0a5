/*
 * Suspending wrapper that passes the id list straight to the DAO's pre-request-id zeroing update.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.dao.FullTilesDao

suspend fun resetPreRequestIds(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePreRequestIdToZero(smallList)
}
