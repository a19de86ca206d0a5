/*
 * When run, sets the header title from AppSchema, then calls loadAppData with null and the stored
 * access id.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.schema.AppSchema

class DownloadErrorRunnable(
    private val accessId: Int
) : Runnable {
    override fun run() {
        val appUtils = MApp.appUtils()
        appUtils.setHeaderTitle(AppSchema.getInstance().headerTitle)
        loadAppData(null, accessId)
    }
}
