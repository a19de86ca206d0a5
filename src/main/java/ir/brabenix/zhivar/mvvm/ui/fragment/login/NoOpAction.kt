package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.app.Activity

/**
 * Callback for choices that need no action.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() { /* intentionally empty */ }
}

/** Dismiss of the server-error dialog: nothing to do. */
internal fun messageDismiss(activity: Activity) = NoOpAction()

/** Answer "edit" of the mobile-number question: nothing to do, the field stays for editing. */
internal fun onTextChangedCancel(): () -> Unit = NoOpAction
