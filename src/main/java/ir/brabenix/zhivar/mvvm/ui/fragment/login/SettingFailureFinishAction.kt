/*
 * Function object that closes the activity with finish; settingDismiss builds one and invokes it
 * at once.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

private class SettingFailureFinishAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() { activity.finish() }
}

/** Dismiss of the settings-failure dialog. */
internal fun settingDismiss(activity: WelcomeActivity) = SettingFailureFinishAction(activity)()
