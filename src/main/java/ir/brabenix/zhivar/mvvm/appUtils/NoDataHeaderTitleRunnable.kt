/*
 * Sets the header title from AppSchema's shared instance and loads no data.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.schema.AppSchema

class NoDataHeaderTitleRunnable : Runnable {
    override fun run() {
        val appUtils = MApp.appUtils()
        appUtils.setHeaderTitle(AppSchema.getInstance().headerTitle)
    }
}
