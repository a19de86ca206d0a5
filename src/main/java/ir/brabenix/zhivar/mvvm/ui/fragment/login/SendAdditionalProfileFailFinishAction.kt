/*
 * Function object that closes the activity with finish; sendFormDismiss builds one and invokes it
 * at once, keeping no instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class SendAdditionalProfileFailFinishAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() { activity.finish() }
}

/** Dismiss of the form-submission-failure dialog. */
internal fun sendFormDismiss(activity: WelcomeActivity) = SendAdditionalProfileFailFinishAction(activity)()
