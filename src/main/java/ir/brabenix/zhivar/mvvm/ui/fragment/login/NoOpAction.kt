package ir.brabenix.zhivar.mvvm.ui.fragment.login

/**
 * Callback for choices that need no action.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() { /* intentionally empty */ }
}
