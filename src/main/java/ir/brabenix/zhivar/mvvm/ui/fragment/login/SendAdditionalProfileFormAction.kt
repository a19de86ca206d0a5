/*
 * Function object that resubmits the additional profile form through the view model; sendFormRetry
 * builds one and invokes it at once.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class SendAdditionalProfileFormAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        // Throws if profileAdditional or its profileFormId is null, or if the id does not parse as
        // an integer.
        activity.viewModel.sendProfileAdditionalForm(
            activity.profileAdditional!!,
            Integer.parseInt(activity.profileAdditional?.profileFormId!!),
            activity.profileAdditionalMapData,
            activity.viewModel.getAppUserId()
        )
    }
}

/** Retry of the form-submission-failure dialog. */
internal fun sendFormRetry(activity: WelcomeActivity) = SendAdditionalProfileFormAction(activity)()
