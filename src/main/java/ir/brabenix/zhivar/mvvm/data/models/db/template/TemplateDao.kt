/*
 * Room data access for cached template data, kept in two linked tables plus a search-category
 * table. TemplateProcessedData rows are found by groupTemplateIdentity or id, and paged
 * TemplateRawData rows point back to one of them through templateProcessDataId. The generated
 * queries are raw building blocks, and the default methods combine them into get-or-create, upsert
 * by key, reset to page one, and delete with raw pages first. A processed row's id must already
 * exist before raw pages can be keyed by it, which checkIfTemplateProcessedDataExist supplies.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory

@Dao
interface TemplateDao {

    /**
     * With IGNORE, a conflicting row is kept and the new one is silently dropped, so changed
     * content needs upsertNewTemplateRawData instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTemplateRawData(templateRawData: TemplateRawData)


    /**
     * The api, templateProcessDataId and page triple is the lookup key that
     * upsertNewTemplateRawData uses to tell update from insert.
     */
    @Query("SELECT * FROM TemplateRawData where api = :api AND templateProcessDataId = :templateProcessDataId AND page=:page LIMIT 1")
    suspend fun getTemplateRawDataByPage(api: String, templateProcessDataId:Int, page: Int): TemplateRawData?

    @Query("SELECT * FROM TemplateRawData where templateProcessDataId = :templateProcessedDataId  ORDER BY page DESC")
    suspend fun getTemplateRawDataList(templateProcessedDataId: Int): List<TemplateRawData>

    @Delete
    suspend fun deleteTemplateRawDataList(templateRawDataList: List<TemplateRawData>)

    /**
     * Keeps pages up to and including pageIndex: with pages 1 to 5 and pageIndex 3, pages 4 and 5
     * are removed.
     */
    @Query("DELETE FROM TemplateRawData where templateProcessDataId=:templateProcessDataId AND page>:pageIndex")
    suspend fun eraseTemplateRawDataFromAfterThisPage(templateApi: String, templateProcessDataId: Int, pageIndex: Int)

    @Query("DELETE FROM TemplateRawData where templateProcessDataId=:templateProcessDataId AND page>0")
    suspend fun eraseTemplateRawDataPageOne(templateProcessDataId: Int)


    /**
     * Only rows with page above 1 are removed, so with pages 1, 2 and 3 stored, page 1 alone
     * survives.
     */
    @Query("DELETE FROM TemplateRawData where templateProcessDataId=:templateProcessDataId AND page>1")
    suspend fun deleteAllRawDataExpectPageOne(templateProcessDataId: Int)

    /**
     * Changes nothing when no page-1 row exists for that templateProcessDataId, because an UPDATE
     * inserts no row.
     */
    @Query(
        "update TemplateRawData set data =:data,processedData = :processedData where templateProcessDataId=:templateProcessDataId AND page=1"
    )
    suspend fun updateTemplateRawDataPageOne(
        data: String,
        processedData: String,
        templateProcessDataId: Int
    )

    /**
     * Rows are matched by key columns, not by id, so the id on the caller's object plays no part
     * in which row changes.
     */
    @Query(
        "update TemplateRawData set data =:data,processedData = :processedData where api =:api AND page=:page AND templateProcessDataId=:templateProcessDataId"
    )
    suspend fun updateTemplateRawData(
        api: String,
        page: Int, templateProcessDataId: Int,
        data: String,
        processedData: String
    )

    /**
     * As with raw data, IGNORE leaves an existing conflicting processed row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTemplateProcessedData(templateProcessedData: TemplateProcessedData)

    @Query("SELECT * FROM TemplateProcessedData where id = :templateProcessedDataId")
    suspend fun getTemplateProcessDataById(templateProcessedDataId: Int): TemplateProcessedData?

    @Query("SELECT * FROM TemplateProcessedData where groupTemplateIdentity = :apiKeyIdentity")
    suspend fun getTemplateProcessData(apiKeyIdentity: String): TemplateProcessedData?

    @Query("SELECT * FROM TemplateProcessedData where groupTemplateIdentity = :groupTemplateIdentity")
    fun getLiveTemplateProcessedData(groupTemplateIdentity: String): LiveData<TemplateProcessedData>

    /**
     * Only the processedData column changes; groupTemplateIdentity and id stay as stored.
     */
    @Query("UPDATE TemplateProcessedData SET processedData =:processedData where id = :id")
    suspend fun updateTemplateProcessedData(processedData: String, id: Int)

    @Delete
    suspend fun deleteTemplateProcessedData(templateProcessedData: TemplateProcessedData)

    /**
     * The LiveData re-queries and emits again whenever TemplateRawData changes, including deletes
     * made by the transactions below.
     */
    @Query("SELECT * FROM TemplateRawData where templateProcessDataId=:templateProcessDataId")
    fun getLiveTemplateRawData(templateProcessDataId: Int): LiveData<List<TemplateRawData>>

    /**
     * Returns the highest stored page, or null when none is stored.
     */
    @Query("SELECT page FROM TemplateRawData where templateProcessDataId=:templateProcessDataId ORDER BY page DESC LIMIT 1")
    suspend fun getTemplateLastPage(templateProcessDataId: Int): Int?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTemplateSearchCategory(templateSearchCategory: TemplateSearchCategory)

    /**
     * Categories already present under the same key are skipped one by one while the rest are
     * inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertListOfTemplateSearchCategory(list:List<TemplateSearchCategory>)

    @Query("SELECT * FROM TemplateSearchCategory")
    suspend fun getAllTemplateSearchCategories(): List<TemplateSearchCategory>

    @Query("DELETE FROM TemplateProcessedData where id=:templateProcessedDataId")
    suspend fun eraseTemplateProcessedData(templateProcessedDataId: Int)

    /**
     * A row is removed if it matches either value, so one call can remove two different rows.
     */
    @Query("DELETE FROM TemplateProcessedData where groupTemplateIdentity = :groupTemplateIdentity OR id = :templateProcessDataId ")
    suspend fun eraseTemplateProcessData(groupTemplateIdentity: String, templateProcessDataId: Int)


    /**
     * Get-or-create: when no row has this identity, a blank one is inserted and then read back, so
     * the caller receives the id the database assigned. The steps are not wrapped in a
     * transaction.
     */
    suspend fun checkIfTemplateProcessedDataExist(groupTemplateIdentity: String):TemplateProcessedData?{
        val processedData = getTemplateProcessData(groupTemplateIdentity)
        if(processedData!=null) return processedData
        else
        {
            val newTemplateProcessedData = TemplateProcessedData()
            newTemplateProcessedData.groupTemplateIdentity = groupTemplateIdentity
            newTemplateProcessedData.processedData = ""
            insertTemplateProcessedData(newTemplateProcessedData)
            return getTemplateProcessData(groupTemplateIdentity)
        }
    }

    /**
     * Reading and then writing inside one transaction keeps another writer from inserting the same
     * page between the two steps. The stored id is copied onto the caller's object so that it
     * reflects the existing row after an update.
     */
    @Transaction
    suspend fun upsertNewTemplateRawData(templateRawData: TemplateRawData) {

        val templateRawDataStore =
            getTemplateRawDataByPage(templateRawData.api
                ,templateRawData.templateProcessDataId
                , templateRawData.page)

        if (templateRawDataStore != null) {
            templateRawData.id = templateRawDataStore.id
            updateTemplateRawData(
                templateRawData.api,
                templateRawData.page,
                templateRawData.templateProcessDataId,
                templateRawData.data,
                templateRawData.processedData
            )
        }
        else
        {
            insertTemplateRawData(templateRawData)
        }
    }
    /**
     * Overwrites page 1 and drops every page above 1 in one transaction, so observers never see
     * the new first page mixed with more than one old page.
     */
    @Transaction
    suspend fun loadNewData(templateRawData: TemplateRawData) {
        // The update has to come first, and neither step inserts, so this assumes page 1 is
        // already stored.
        updateTemplateRawDataPageOne(
            templateRawData.data, templateRawData.processedData,
            templateRawData.templateProcessDataId
        )
        deleteAllRawDataExpectPageOne(templateRawData.templateProcessDataId)
    }

    /**
     * The !! throws a NullPointerException when the identity is null, before any query runs. An
     * existing row keeps its id and only gets the new processedData.
     */
    @Transaction
    suspend fun upsertTemplateProcessedData(templateProcessedData: TemplateProcessedData) {
        val templateProcessedDataTemp =
            getTemplateProcessData(templateProcessedData.groupTemplateIdentity!!)
        if (templateProcessedDataTemp != null) {
            updateTemplateProcessedData(
                templateProcessedData.processedData,
                templateProcessedDataTemp.id
            )
        } else
            insertTemplateProcessedData(templateProcessedData)

    }

    /**
     * The !! throws when no row has this identity, which ends the transaction before anything is
     * deleted. Raw pages are removed before their parent row, and the returned object is the
     * processed row as it was read before deletion.
     */
    @Transaction
    suspend fun deleteTemplateData(apiKeyIdentity: String) : TemplateProcessedData?{
        val templateProcessedData = getTemplateProcessData(apiKeyIdentity)!!
        val rawDataList: List<TemplateRawData> = getTemplateRawDataList(templateProcessedData.id)
        if (rawDataList.isNotEmpty()) {
            deleteTemplateRawDataList(rawDataList)
        }
        eraseTemplateProcessedData(templateProcessedData.id)
        return templateProcessedData
    }
}
