package ir.brabenix.zhivar.mvvm.util

import android.app.Activity
import android.content.Context
import ir.brabenix.zhivar.mvvm.appUtils.showMessage

/*
 * A message dialog with a positive and an optional negative button; each button runs its
 * callback and closes the dialog. The callers name the parameters in three ways, so each way
 * has its form here; all of them show the same bottom dialog of showMessage.
 */

fun showMessageDialog(
    context: Context,
    title: String?,
    message: String,
    positiveBtnText: String,
    negativeButtonText: String?,
    onPositiveClicked: (() -> Unit)? = null,
    onNegativeClicked: (() -> Unit)? = null
) {
    showMessage(context, title, message, positiveBtnText, negativeButtonText, onPositiveClicked, onNegativeClicked)
}

@JvmName("showMessageDialogNonNull")
fun showMessageDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    positiveClick: () -> Unit,
    negativeClick: () -> Unit
) {
    showMessage(context, title, message, positiveText, negativeText, positiveClick, negativeClick)
}

fun showMessageDialog(
    activity: Activity,
    message: String,
    positiveText: String,
    negativeText: String?,
    onPositiveClick: () -> Unit,
    title: String = ""
) {
    showMessage(activity, title, message, positiveText, negativeText, onPositiveClick, null)
}
