/*
 * Moves template search categories between the remote API and the local database. getCategories
 * fetches from the server, the insert methods store entries through templateDao, and
 * getAllSearchCategories reads them back.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment

import ir.brabenix.zhivar.controller.core.AppDatabase
import ir.brabenix.zhivar.mvvm.data.api.RetrofitInstance
import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory
import ir.brabenix.zhivar.mvvm.data.repository.BaseRepository

import javax.inject.Inject

class TemplateSearchRepository @Inject constructor(
    db: AppDatabase
) : BaseRepository(db) {

    /**
     * This is a remote call, and its result is not stored here.
     */
    suspend fun getCategories() = RetrofitInstance.api.searchSettingApi()

    suspend fun insertCategory(item: TemplateSearchCategory) {
        db.templateDao.insertTemplateSearchCategory(item)
    }

    suspend fun insertCategories(item: List<TemplateSearchCategory>) {
        db.templateDao.insertListOfTemplateSearchCategory(item)
    }

    suspend fun getAllSearchCategories() = db.templateDao.getAllTemplateSearchCategories()

}
