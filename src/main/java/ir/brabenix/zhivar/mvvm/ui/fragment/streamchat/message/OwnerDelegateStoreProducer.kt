/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call triggers the lazy, and
 * later calls reuse that owner.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerDelegateStoreProducer (private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
