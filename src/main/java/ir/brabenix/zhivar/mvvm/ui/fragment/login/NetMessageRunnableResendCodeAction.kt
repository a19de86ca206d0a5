/*
 * Function object that sets the resend-waiting label to a fixed literal text, not a string
 * resource; netMessageDismiss builds one and invokes it immediately.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class NetMessageRunnableResendCodeAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.tvSmsResendWaiting.text = "درخواست ارسال مجدد کد"
    }
}

/** Dismiss of the network-error dialog. */
internal fun netMessageDismiss(activity: WelcomeActivity) = NetMessageRunnableResendCodeAction(activity)()
