/*
 * Function object that hides the Google avatar image by setting it to GONE, so it takes no layout
 * space.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.view.View

import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding

private class GmailLoginHideAvatarAction(private val binding: ActivityLoginMotionBinding) : () -> Unit {
    override fun invoke() {
        binding.ivGoogleImageAvatar.visibility = View.GONE
    }
}
