/*
 * Zero-argument callback that finishes the wrapped MainActivity each time it is invoked.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

internal class FinishOnBaseUrlChange(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
