/*
 * Calls an untyped owner producer and casts its result to ViewModelStoreOwner; any other result
 * type throws ClassCastException.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
