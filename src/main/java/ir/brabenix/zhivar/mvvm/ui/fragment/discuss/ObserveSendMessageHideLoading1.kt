/*
 * Hides the discuss fragment's loading view and its animation through the app utilities when
 * invoked as a no-argument function.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import ir.brabenix.zhivar.controller.MApp

private class ObserveSendMessageHideLoading1(private val fragment: DiscussFragment) : () -> Unit {
    override fun invoke() {
        MApp.appUtils().hideLoading(fragment.binding.pvLoadingDiscuss.root, fragment.binding.pvLoadingDiscuss.animLoading)
    }
}
