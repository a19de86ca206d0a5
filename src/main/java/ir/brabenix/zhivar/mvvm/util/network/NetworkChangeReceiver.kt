/*
 * Broadcast receiver whose onReceive does nothing and whose isOnline reports true for any context,
 * even null.
 */
package ir.brabenix.zhivar.mvvm.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }

    fun isOnline(context: Context?): Boolean {
        return true
    }
}
