/*
 * Does the same as the first hide-loading action: invoking it hides the fragment's loading view
 * and its animation.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

import ir.brabenix.zhivar.controller.MApp

private class ObserveSendMessageHideLoading2(private val fragment: DiscussFragment) : () -> Unit {
    override fun invoke() {
        MApp.appUtils().hideLoading(fragment.binding.pvLoadingDiscuss.root, fragment.binding.pvLoadingDiscuss.animLoading)
    }
}
