/*
 * Function object that swaps the wrong-number icon for the check icon at once, then asks the
 * activity to request the code after a short delay. onTextChangedEdit returns the action without
 * running it, leaving the call to its receiver.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.os.Handler
import android.os.Looper
import android.view.View

import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding

private class ShowCodeDelayedAction(
    private val binding: ActivityLoginMotionBinding,
    private val activity: WelcomeActivity
) : () -> Unit {
    override fun invoke() {
        binding.ivWrongPhoneNumber.visibility = View.GONE
        binding.ivCheckPhoneNumber.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        // The callback runs on the main thread 800 ms later; each invoke creates a new Handler and
        // posts a new request.
        handler.postDelayed({ activity.requestCodeMsg() }, 800)
    }
}

/** Answer "confirm" of the mobile-number question. */
internal fun onTextChangedEdit(binding: ActivityLoginMotionBinding, activity: WelcomeActivity): () -> Unit =
    ShowCodeDelayedAction(binding, activity)
