/*
 * Copies the header title from AppSchema's shared instance into the header and does nothing else.
 */
package ir.brabenix.zhivar.mvvm.appUtils

import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.mvvm.schema.AppSchema

class ReceiveErrorHeaderTitleRunnable : Runnable {
    override fun run() {
        MApp.appUtils().setHeaderTitle(AppSchema.getInstance().headerTitle)
    }
}
