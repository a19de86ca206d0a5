package ir.brabenix.zhivar.mvvm.ui.fragment.login

/**
 * Request code for the sign-in activity result, matched when the result returns.
 */
const val RC_SIGN_IN = 9002
