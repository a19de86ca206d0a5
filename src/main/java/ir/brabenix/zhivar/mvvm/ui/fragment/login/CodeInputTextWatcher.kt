/*
 * Mirrors the typed verification code into six single-character text views as the user types. Each
 * change strips spaces, then fills the first n views with the first n characters and blanks the
 * rest, where n is the stripped length. Once six characters are present and the activity's inner
 * login section is visible, it calls setStyles and then setAutomaticCodeSend on the activity. The
 * digit views come from the binding passed in, while the visibility check reads activity.binding
 * instead.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.brabenix.zhivar.databinding.ActivityLoginMotionBinding

/**
 * TextWatcher for the 6-digit verification code fields.
 */
class CodeInputTextWatcher(
    private val binding: ActivityLoginMotionBinding,
    private val activity: WelcomeActivity
) : TextWatcher {

    /**
     * Left empty because all display work happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Spaces are stripped for indexing, and the branch is chosen by the stripped length, so
        // code always has at least as many characters as that length.
        val code = charSequence.toString().replace(" ", "")
        // Example: input "12 3" becomes "123", length 3, so views 1 to 3 show 1, 2 and 3 and views
        // 4 to 6 are blanked. Length 0 and any length above 6 fall to else, so a seventh character
        // blanks all six views.
        when (code.length) {
            1 -> {
                binding.tvCode1.text = code[0].toString()
                binding.tvCode2.text = ""
                binding.tvCode3.text = ""
                binding.tvCode4.text = ""
                binding.tvCode5.text = ""
                binding.tvCode6.text = ""
            }
            2 -> {
                binding.tvCode1.text = code[0].toString()
                binding.tvCode2.text = code[1].toString()
                binding.tvCode3.text = ""
                binding.tvCode4.text = ""
                binding.tvCode5.text = ""
                binding.tvCode6.text = ""
            }
            3 -> {
                binding.tvCode1.text = code[0].toString()
                binding.tvCode2.text = code[1].toString()
                binding.tvCode3.text = code[2].toString()
                binding.tvCode4.text = ""
                binding.tvCode5.text = ""
                binding.tvCode6.text = ""
            }
            4 -> {
                binding.tvCode1.text = code[0].toString()
                binding.tvCode2.text = code[1].toString()
                binding.tvCode3.text = code[2].toString()
                binding.tvCode4.text = code[3].toString()
                binding.tvCode5.text = ""
                binding.tvCode6.text = ""
            }
            5 -> {
                binding.tvCode1.text = code[0].toString()
                binding.tvCode2.text = code[1].toString()
                binding.tvCode3.text = code[2].toString()
                binding.tvCode4.text = code[3].toString()
                binding.tvCode5.text = code[4].toString()
                binding.tvCode6.text = ""
            }
            6 -> {
                binding.tvCode1.text = code[0].toString()
                binding.tvCode2.text = code[1].toString()
                binding.tvCode3.text = code[2].toString()
                binding.tvCode4.text = code[3].toString()
                binding.tvCode5.text = code[4].toString()
                binding.tvCode6.text = code[5].toString()
                // Runs on every change that leaves six characters, not only the first one, so both
                // activity calls repeat if a character is replaced while the length stays six.
                if (activity.binding.rlLoginInnerSec.visibility == View.VISIBLE) {
                    activity.setStyles()
                    activity.setAutomaticCodeSend()
                }
            }
            else -> {
                // Clear all fields
                binding.tvCode1.text = ""
                binding.tvCode2.text = ""
                binding.tvCode3.text = ""
                binding.tvCode4.text = ""
                binding.tvCode5.text = ""
                binding.tvCode6.text = ""
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}

/** The name WelcomeActivity uses for this watcher. */
typealias CodeTextWatcher = CodeInputTextWatcher
