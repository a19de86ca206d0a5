/*
 * Supplies ViewModel creation extras for a fragment: a non-null result from the caller's producer
 * wins, otherwise the hosting activity's defaults are used.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var ret: CreationExtras? = null
        if (this.extrasProducer != null) {
            ret = this.extrasProducer.invoke()
            if (ret != null) {
                return ret
            }
        }

        // requireActivity throws when the fragment is detached, so invoke must run while attached.
        ret = fragment.requireActivity().defaultViewModelCreationExtras

        return ret
    }
}
