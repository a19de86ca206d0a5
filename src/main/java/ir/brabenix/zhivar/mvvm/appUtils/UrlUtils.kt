/*
 * Stateless helpers that turn image and resource paths into usable addresses. Bare names get
 * ApiService.file prefixed, and a local copy under the obb directory or in the APK assets is used
 * when present. Full URLs can also be cut down to their base or checked against
 * ApiService.baseUrl.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import android.content.Context
import android.net.Uri
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.api.ApiService
import java.io.File
import java.net.URL

fun checkImgUrl(
    url: String
): String {
    // Anything starting with "http", including "https", is kept; "a.png" becomes ApiService.file +
    // "a.png".
    if (!url.startsWith("http")) return ApiService.file + url
    return url
}

fun checkLocalAndFullUrl(
    url: String
): String {
    val localUrl = (MApp.applicationContext().obbDir.toString() + "/LCIData/" + url)

    if (File(localUrl).exists()) return localUrl
    else {
        // Only a bare name with no slash and no http or www prefix is prefixed, so "img/a.png"
        // comes back unchanged.
        if (!url.contains("/") && (!url.startsWith("http") && !url.startsWith("www"))) {
            return ApiService.file + url
        }
        return url

    }

}

fun checkLocalAssetAndFullUrl(
    url: String, context: Context
): Uri? {
    var localUrl: String?
    val listAssets = context.resources.assets.list("")

    var address: Uri? = null
    if (listAssets != null)
        // Only root-level asset names are listed and url must match one exactly; with no match the
        // result is null.
        for (i in listAssets) {
            if (i == url) {
                localUrl = i
                address = Uri.parse("file:///android_asset/$localUrl")
            }
        }
    return address

}

fun getFullUrl(url: String): String {
    if (!url.contains("/") && (!url.startsWith("http") && !url.startsWith("www"))) return ApiService.file + url
    return url
}

fun getBaseUrlFormFullUrl(fullUrl: String): String? {

    return try {
        val url = URL(fullUrl)
        val baseUrl = url.protocol + "://" + url.host + (if (url.port != -1) ":" + url.port else "")
        baseUrl
    } catch (e: Exception) {
        null
    }
}

fun isBaseUrl(url: String): Boolean {
    val baseUrlWithOutHttp: String = ApiService.baseUrl.replace("http://", "").replace("https://", "")
    // True for any url containing the base address without its scheme, or any http(s) address
    // starting with 192.
    if (url.contains(baseUrlWithOutHttp) || url.startsWith("http://192.") || url.startsWith("https://192.")) return true
    return false
}
