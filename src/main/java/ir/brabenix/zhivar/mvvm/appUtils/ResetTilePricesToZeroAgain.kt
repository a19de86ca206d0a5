/*
 * Suspending helper that forwards the id list unchanged to the DAO's price zeroing update.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.dao.FullTilesDao

suspend fun resetTilePricesToZeroAgain(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePriceToZero(smallList)
}
