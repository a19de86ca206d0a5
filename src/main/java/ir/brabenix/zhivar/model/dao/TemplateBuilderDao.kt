/*
 * Room DAO that caches template data in four tables: Template, TemplateRows (found by templateId),
 * TemplateChildes (found by rowId) and TemplateResult (keyed by apiAddress and pageIndex). Each
 * list table is refreshed wholesale through a deleteAndUpdate method that wipes the table and
 * inserts the new list in one transaction. Results are inserted one at a time and read back either
 * once or as LiveData that re-emits whenever TemplateResult changes.
 */
package ir.brabenix.zhivar.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.data.models.db.template.DynamicApiResult
import ir.brabenix.zhivar.mvvm.data.models.db.template.Template
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateChildes
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateRows

@Dao
interface TemplateBuilderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplates(templates: List<Template>)

    /**
     * Room reads only the first row the query returns, so when several templates share a name one
     * of their ids comes back.
     */
    @Query("SELECT id FROM Template WHERE name = :name")
    suspend fun getTemplateLastPage(name: String): Int

    @Query("SELECT * FROM Template WHERE templateId = :id LIMIT 1")
    suspend fun getTemplateById(id: Int): Template?

    @Query("DELETE FROM Template")
    suspend fun deleteAllTemplates()

    /**
     * Child rows are linked to their template through rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChildes(childes: List<TemplateChildes>)

    @Query("SELECT * FROM TemplateChildes WHERE rowId = :id ")
    suspend fun getTemplateChildes(id: Int): List<TemplateChildes>

    @Query("DELETE FROM TemplateChildes")
    suspend fun deleteAllTemplateChildes()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRows(rows: List<TemplateRows>)

    @Query("SELECT * FROM TemplateRows WHERE templateId = :id ")
    suspend fun getTemplateRows(id: Int): List<TemplateRows>

    @Query("DELETE FROM TemplateRows")
    suspend fun deleteAllTemplateRows()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResult(result: DynamicApiResult)

    @Query("SELECT result FROM TemplateResult WHERE apiAddress = :apiAddress ")
    suspend fun getTemplateResultById(apiAddress: String): DynamicApiResult?

    @Query("SELECT apiAddress FROM TemplateResult WHERE pageIndex LIKE :cPage AND apiAddress LIKE :apiAddress ")
    suspend fun getTemplateResultLikeId(apiAddress: String, cPage: Int): List<String>?

    @Query("SELECT apiAddress FROM TemplateResult WHERE pageIndex LIKE :cPage AND apiAddress LIKE :apiAddress ")
    fun getLiveTemplateResultLikeId(apiAddress: String, cPage: Int): LiveData<List<String>?>

    /**
     * Both filters use LIKE, so a caller can pass % wildcards in cAddress to delete page entries
     * of several addresses at once, while the Int page matches its exact text form.
     */
    @Query("DELETE FROM TemplateResult WHERE pageIndex LIKE :cPage AND apiAddress LIKE :cAddress ")
    suspend fun deleteEmptyTemplatePage(cAddress: String?, cPage: Int)

    @Query("SELECT result FROM TemplateResult WHERE apiAddress = :apiAddress ")
    fun getLiveTemplateResultById(apiAddress: String): LiveData<DynamicApiResult?>

    @Query("DELETE FROM TemplateResult")
    suspend fun deleteAllTemplateResults()

    /**
     * Room runs this body in one transaction, so observers never see the table empty between the
     * delete and the insert, and a failed insert rolls the delete back; the other two
     * deleteAndUpdate methods work the same way.
     */
    @Transaction
    suspend fun deleteAndUpdateTemplates(templates: List<Template>) {
        deleteAllTemplates()
        insertTemplates(templates)
    }

    @Transaction
    suspend fun deleteAndUpdateTemplateChildes(templateChildes: List<TemplateChildes>) {
        deleteAllTemplateChildes()
        insertChildes(templateChildes)
    }

    @Transaction
    suspend fun deleteAndUpdateTemplateRows(templateRows: List<TemplateRows>) {
        deleteAllTemplateRows()
        insertRows(templateRows)
    }


}
