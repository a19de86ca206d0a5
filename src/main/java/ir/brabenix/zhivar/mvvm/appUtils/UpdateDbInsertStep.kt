/*
 * Suspends while insertTileFilesToDB runs and adds no behaviour of its own.
 */
package ir.brabenix.zhivar.mvvm.appUtils

suspend fun updateDbInsertStep() {
    insertTileFilesToDB()
}
