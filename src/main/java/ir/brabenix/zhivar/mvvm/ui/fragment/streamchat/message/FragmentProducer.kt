/*
 * Always returns the same fragment it was built with, as a zero-argument producer.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
