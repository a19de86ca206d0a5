/*
 * Zero-argument callback that does nothing when invoked, for callers that require a callback.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main

internal object NoOpLogoutCallback : Function0<Unit> {
    override fun invoke() {
    }
}
