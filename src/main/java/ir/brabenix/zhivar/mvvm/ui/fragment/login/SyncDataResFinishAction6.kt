/*
 * Function object that closes the given activity by calling finish.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class SyncDataResFinishAction6(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() { activity.finish() }
}
