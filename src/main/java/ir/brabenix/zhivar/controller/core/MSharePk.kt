package ir.brabenix.zhivar.controller.core

import android.content.Context

/**
 * The app's key/value settings in one private SharedPreferences file. Every write is applied
 * at once; clearAll empties the file, as logging out does.
 */
object MSharePk {
    private const val FILE_NAME = "share_data"

    private fun prefs(context: Context) =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String, defValue: String?): String? {
        return prefs(context).getString(key, defValue)
    }

    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun clearAll(context: Context) {
        prefs(context).edit().clear().apply()
    }
}
