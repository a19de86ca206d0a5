/*
 * Sets the header title from AppSchema's shared instance, then calls loadAppData, passing along
 * the nullable onFailed callback.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.schema.AppSchema

class HeaderTitleRunnable(private val onFailed: (() -> Unit)?) : Runnable {
    override fun run() {
        val appUtils = MApp.appUtils()
        appUtils.setHeaderTitle(AppSchema.getInstance().headerTitle)
        loadAppData(onFailed = onFailed)
    }
}
