/*
 * Resolves a file name to a local path under the obb LCIData folder when that file exists.
 * Otherwise it returns a url, prefixing bare names with ApiService.file.
 */
package ir.brabenix.zhivar.mvvm.util

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import java.io.File

fun String.checkLocalAndFullUrl(
    url: String
): String {
    val realM = MApp.applicationContext().obbDir.toString() + "/LCIData/" + url
    return if (File(realM).exists()) {
        realM
    } else {
        if ((url.contains('/') || url.startsWith("http") || url.startsWith("www"))) url else ApiService.file + url
    }
}
