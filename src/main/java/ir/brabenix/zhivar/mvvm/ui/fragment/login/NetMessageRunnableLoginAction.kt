/*
 * Function object that calls loginUser on the activity; netMessageRetry builds one and invokes it
 * immediately, keeping no instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class NetMessageRunnableLoginAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.loginUser()
    }
}

/** Retry of the network-error dialog. */
internal fun netMessageRetry(activity: WelcomeActivity) = NetMessageRunnableLoginAction(activity)()
