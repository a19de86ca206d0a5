/*
 * Picks creation extras for a ViewModel whose store owner is resolved lazily: the caller's
 * producer result first, then the owner's default extras, then an empty set.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class OwnerDelegateExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val ret = if (this.extrasProducer != null) this.extrasProducer.invoke() else null
        if (ret != null) {
            return ret
        }
        else {
            // Reading the lazy value resolves the owner if needed; owners without a default
            // factory fall through to empty extras.
            val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
            if (owner != null) {
                return owner.defaultViewModelCreationExtras
            }

            return CreationExtras.Empty
        }
    }
}
