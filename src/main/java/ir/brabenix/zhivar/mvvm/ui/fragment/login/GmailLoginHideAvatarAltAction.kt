/*
 * Does the same as GmailLoginHideAvatarAction: sets the Google avatar image to GONE, so it leaves
 * no space in the layout.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.view.View

import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding

private class GmailLoginHideAvatarAltAction(private val binding: ActivityLoginMotionBinding) : () -> Unit {
    override fun invoke() {
        binding.ivGoogleImageAvatar.visibility = View.GONE
    }
}
