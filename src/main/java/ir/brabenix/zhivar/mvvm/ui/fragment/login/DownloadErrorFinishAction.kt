/*
 * Function object that closes the given WelcomeActivity by calling finish.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class DownloadErrorFinishAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() { activity.finish() }
}
