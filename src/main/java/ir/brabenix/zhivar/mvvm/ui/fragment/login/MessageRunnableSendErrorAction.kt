/*
 * Function object that passes the send_error string to the view model as the error message and
 * sets the resend-waiting label to ask_resend_code; messageRetry builds one and runs it at once.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import ir.brabenix.zhivar.R

private class MessageRunnableSendErrorAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setErrorMsg(activity.getString(R.string.send_error))
        activity.binding.tvSmsResendWaiting.text = activity.getString(R.string.ask_resend_code)
    }
}

/** Retry of the server-error dialog. */
internal fun messageRetry(activity: WelcomeActivity) = MessageRunnableSendErrorAction(activity)()
