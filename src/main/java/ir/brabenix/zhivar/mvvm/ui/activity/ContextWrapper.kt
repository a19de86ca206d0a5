/*
 * Builds a context whose configuration carries a given locale and returns it inside a new
 * ContextWrapper. wrap reads only its arguments, so the instance it is called on serves just as a
 * receiver.
 */
package ir.brabenix.zhivar.mvvm.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {
    fun wrap(ctx: Context, newLocale: Locale): ContextWrapper {
        var context = ctx
        val res: Resources = context.resources
        val configuration: Configuration = res.configuration
        // From API 24 the process default LocaleList is also replaced and a separate configuration
        // context is created. Older versions instead update the original resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context = context.createConfigurationContext(configuration)
        } else {
            configuration.locale = newLocale
            res.updateConfiguration(configuration, res.displayMetrics)
        }

        return ContextWrapper(context)
    }
}
