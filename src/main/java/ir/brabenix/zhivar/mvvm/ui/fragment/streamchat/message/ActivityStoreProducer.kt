/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity; requireActivity throws if detached.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityStoreProducer (private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
