/*
 * Base for activities that force their resources into the "fa" locale. attachBaseContext passes
 * the incoming context through ContextWrapper.wrap before the activity uses it, and changeLanguage
 * can later apply another locale to this activity's existing resources.
 */
package ir.brabenix.zhivar.mvvm.ui.activity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        val localeToSwitchTo = Locale("fa")
        val localeUpdatedContext: ContextWrapper? =
            newBase?.let { ContextWrapper(newBase) }?.wrap(newBase, localeToSwitchTo)
        super.attachBaseContext(localeUpdatedContext)
    }

    /**
     * A null or empty lang leaves the resources untouched. Otherwise the configuration built by
     * wrap is applied to this activity's own resources.
     */
    fun changeLanguage(lang: String?) {
        if (!lang.isNullOrEmpty()) {
            val localeToSwitchTo = Locale(lang)
            val localeUpdatedContext: ContextWrapper = ContextWrapper(this).wrap(this, localeToSwitchTo)
            resources.updateConfiguration(localeUpdatedContext.resources.configuration, resources.displayMetrics)
        }

    }


    open fun getLayoutDirection(context: Context): Int {
        return context.resources.configuration.layoutDirection
    }
}
