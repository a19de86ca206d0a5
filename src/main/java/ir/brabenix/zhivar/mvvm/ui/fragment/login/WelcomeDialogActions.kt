/*
 * Retry and dismiss handlers for WelcomeActivity's dialogs: each dismiss finishes the activity,
 * and each retry repeats its request on the activity's view model.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

/**
 * Answers of WelcomeActivity's retry dialogs that have no action class of their own.
 */
internal fun internetRetry(activity: WelcomeActivity) {
    activity.viewModel.globalSync()
}

internal fun internetDismiss(activity: WelcomeActivity) {
    activity.finish()
}

internal fun additionalProfileRetry(activity: WelcomeActivity) {
    // With no profileAdditional loaded there is no form id, so the retry does nothing.
    activity.profileAdditional?.let {
        activity.viewModel.getProfileAdditionalForm(it.profileFormId.toInt())
    }
}

internal fun additionalProfileDismiss(activity: WelcomeActivity) {
    activity.finish()
}

internal fun getFormValuesRetry(activity: WelcomeActivity) {
    activity.profileAdditional?.let {
        activity.viewModel.getProfileAdditionalFormByData(it.profileFormId.toInt(), 0)
    }
}

internal fun getFormValuesDismiss(activity: WelcomeActivity) {
    activity.finish()
}
