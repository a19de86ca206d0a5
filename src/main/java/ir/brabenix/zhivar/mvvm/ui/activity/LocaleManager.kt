package ir.brabenix.zhivar.mvvm.ui.activity

import android.content.Context
import java.util.Locale

/**
 * Sets the locale of a base context before an activity attaches it (MApp.localeManager): the
 * process's default locale, which ContextWrapper.wrap sets for every BaseActivity.
 */
class LocaleManager {
    fun setLocale(context: Context?): Context? =
        context?.let { ContextWrapper(it).wrap(it, Locale.getDefault()) }
}
