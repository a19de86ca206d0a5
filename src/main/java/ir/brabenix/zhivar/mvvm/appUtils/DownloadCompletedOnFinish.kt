/*
 * Logs a debug message under the HomeLogs tag, then forwards the download details to
 * updateDbProcess.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import android.util.Log

/**
 * Logs the download completion and triggers the database update process.
 */
fun downloadCompletedOnFinish(
    detailsAddress: String?,
    extractPath: String,
    fileName: String,
    folder: String,
    accessId: Int
) {
    Log.d("HomeLogs", "فایل های تکست آماده و متد ثبت اطلاعات در دیتابیس فراخوانی میشود")
    // detailsAddress goes in as dbVersion and may be null; extractPath is passed as
    // extractAddress.
    updateDbProcess(
        dbVersion = detailsAddress,
        extractAddress = extractPath,
        fileName = fileName,
        folder = folder,
        accId = accessId
    )
}
