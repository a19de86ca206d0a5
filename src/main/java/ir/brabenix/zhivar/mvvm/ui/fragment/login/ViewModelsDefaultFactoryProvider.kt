/*
 * Function object that returns the activity's default ViewModelProvider.Factory, reading the
 * property anew on each invoke.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
