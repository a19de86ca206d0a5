/*
 * Function object that returns the activity's ViewModelStore, reading the property anew on each
 * call.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
