/*
 * One shared Runnable that copies AppSchema's header title into MApp's app utils each time it
 * runs.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.schema.AppSchema

object SetHeaderTitleRunnable : Runnable {
    override fun run() {
        MApp.appUtils().setHeaderTitle(AppSchema.getInstance().headerTitle)
    }
}
