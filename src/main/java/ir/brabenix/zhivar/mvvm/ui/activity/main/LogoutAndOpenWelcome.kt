/*
 * Logs out by wiping both databases, clearing shared preferences and resetting pageId to "0", then
 * finishes MainActivity and opens WelcomeActivity.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

import android.content.Intent
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.controller.core.MSharePk
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logoutAndOpenWelcome(activity: MainActivity) {
    // Room's clearAllTables must not run on the main thread, so the wipe runs on IO and the steps
    // below resume on the caller's context.
    withContext(Dispatchers.IO) {
        MApp.database!!.clearAllTables()
        MApp.pgDatabase!!.clearAllTables()
    }
    MSharePk.clearAll(activity)
    activity.mainViewModel.pageId = "0"
    activity.finish()
    activity.startActivity(Intent(activity, WelcomeActivity::class.java))
}
