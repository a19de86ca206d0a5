/*
 * Sets AppSchema's insertTileFilesToDB flag, then calls deleteAll on the tile DAO and
 * deleteAllTemplateResults on the template DAO.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.dao.FullTilesDao
import ir.brabenix.zhivar.model.dao.TemplateBuilderDao
import ir.brabenix.zhivar.mvvm.schema.AppSchema

suspend fun updateDbClearStep(tileDao: FullTilesDao, templateDao: TemplateBuilderDao){
    AppSchema.getInstance().insertTileFilesToDB = true

    tileDao.deleteAll()
    templateDao.deleteAllTemplateResults()
}
