/*
 * Calls clearAllTables on the database held by MApp, throwing if it is null.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp

fun clearAppDatabase() {
    val database = MApp.database!! // کلاس دیتابیس 
    database.clearAllTables()
}
