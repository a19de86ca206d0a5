/*
 * Stores form field values as FormFieldData rows keyed by the pair formId and fieldName. Callers
 * read or overwrite one field by that pair. The default methods run their lookup, delete and
 * insert steps inside one Room transaction, so no other write lands between them.
 */
package ir.brabenix.zhivar.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ir.brabenix.zhivar.model.formBuilder.FormFieldData

@Dao
interface FormBuilderDao {

    @Query("SELECT * FROM FormFieldData WHERE formId = :formId AND fieldName = :fieldName")
    suspend fun getFormElement(formId: Int, fieldName: String): FormFieldData?

    @Insert
    suspend fun insertFormElement(formFieldData: FormFieldData)

    @Query("DELETE FROM FormFieldData WHERE formId = :formId AND fieldName = :fieldName")
    suspend fun deleteFormElement(formId: Int, fieldName: String)

    @Transaction
    suspend fun insertIfNotExist(formFieldData: FormFieldData) {
        // Skip the insert only when a stored element with a real form id already exists
        getFormElement(formFieldData.formId, formFieldData.fieldName)?.let {
            // A lookup for formId 5 that finds a row returns here, but with formId 0 the condition
            // fails and the code falls through to insert another row.
            if (it.formId != 0) return
        }
        insertFormElement(formFieldData)
    }

    @Query("UPDATE FormFieldData SET fieldValue = :value WHERE formId = :formId AND fieldName = :name")
    suspend fun updateFormElement(value: String, formId: Int, name: String)

    @Transaction
    @Update
    suspend fun insertAndUpdateFormElement(formFieldData: FormFieldData) {
        // Deleting by formId and fieldName first means the insert below leaves exactly one row for
        // that pair, holding the new value.
        deleteFormElement(formFieldData.formId, formFieldData.fieldName)
        insertFormElement(formFieldData)
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(formFieldData: FormFieldData) {
        insertFormElement(formFieldData)
    }


    /**
     * Matches by field name across every form, with no formId filter. This is not suspend, so it
     * must be called off the main thread.
     */
    @Query("Select * From FormFieldData Where fieldName IN (:names)")
    fun getFormFieldsByFieldNames(names: List<String>): List<FormFieldData>?

}
