/*
 * Hands out the hosting activity's default ViewModel factory, so fragment ViewModels are built as
 * the activity builds them.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer (private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
