/*
 * Replaces the stored buy-tile entries by passing the list to the DAO's delete-and-insert call
 * under the fixed "buyTile" key.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueDataDao

suspend fun saveBuyTiles(keyValueDataDao: KeyValueDataDao, buyTiles: List<KeyValueData>) {
    keyValueDataDao.deleteAndInsertKeyValueList("buyTile", buyTiles)
}
