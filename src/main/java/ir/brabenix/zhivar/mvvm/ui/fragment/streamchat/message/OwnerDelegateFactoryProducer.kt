/*
 * Chooses the ViewModel factory for a lazily resolved store owner: the owner's default factory
 * when it offers one, else the fragment's own default factory.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerDelegateFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory

        if (owner != null) {

            // Declared nullable so a null from the owner still falls through to the fragment's
            // factory.
            val factory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory

            if (factory != null) {
                return factory
            }
        }

        // Reached for owners that do not implement HasDefaultViewModelProviderFactory.
        return this@OwnerDelegateFactoryProducer.fragment.defaultViewModelProviderFactory
    }
}
