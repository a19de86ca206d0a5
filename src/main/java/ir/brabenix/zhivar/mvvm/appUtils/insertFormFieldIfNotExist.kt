/*
 * Passes a form field record to the DAO's insertIfNotExist call and suspends until it returns.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.model.dao.FormBuilderDao
import ir.brabenix.zhivar.model.formBuilder.FormFieldData

internal suspend fun insertFormFieldIfNotExist(dao: FormBuilderDao, data: FormFieldData) {
    dao.insertIfNotExist(data)
}
