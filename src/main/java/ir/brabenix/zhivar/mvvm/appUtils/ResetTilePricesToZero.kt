/*
 * Suspending wrapper that hands the id list directly to the DAO's price zeroing update.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.dao.FullTilesDao

suspend fun resetTilePricesToZero(dao: FullTilesDao, smallList: ArrayList<Int>) {
    dao.updatePriceToZero(smallList)
}
