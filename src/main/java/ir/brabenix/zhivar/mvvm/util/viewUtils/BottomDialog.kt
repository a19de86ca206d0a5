/*
 * The Builder gathers the text, colors, callbacks and flags, and its show() builds and shows the
 * sheet in one step. The init block lays out a vertical column: the message, then a right-aligned
 * row with two text buttons. The dialog keeps the builder itself, so each click reads autoDismiss
 * from the builder at that moment.
 */
package ir.brabenix.zhivar.mvvm.util.viewUtils

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet with a message and a positive and a negative button. A button runs its
 * callback and, when autoDismiss is on, closes the sheet; a button without text is hidden.
 */
class BottomDialog private constructor(private val builder: Builder) {

    private val dialog = BottomSheetDialog(builder.context)

    init {
        val context = builder.context
        // Converts 16 dp to pixels by the screen density. At density 2.0 this is 32 px of padding
        // on each side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)

        val content = TextView(context)
        content.text = builder.content
        root.addView(content)

        val buttons = LinearLayout(context)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.gravity = Gravity.END
        // The positive button is added before the negative one. The row aligns to the end, so both
        // sit at its right edge with the positive button first.
        buttons.addView(button(builder.positiveText, builder.positiveTextColor, builder.onPositive))
        buttons.addView(button(builder.negativeText, builder.negativeTextColor, builder.onNegative))
        root.addView(buttons)

        dialog.setContentView(root)
        // With cancelable set to false, back presses and taps outside do not close the sheet. The
        // buttons still close it when autoDismiss is on.
        dialog.setCancelable(builder.cancelable)
    }

    private fun button(text: String?, color: Int?, callback: ButtonCallback?): TextView {
        val button = TextView(builder.context)
        // Each button gets 12 dp of padding; at density 3.0 this is 36 px.
        val padding = (12 * builder.context.resources.displayMetrics.density).toInt()
        button.setPadding(padding, padding, padding, padding)
        // A null or empty text hides the button without removing it. GONE takes no space in the
        // row, so with only positive text set, a single button shows at the end.
        if (text.isNullOrEmpty()) button.visibility = android.view.View.GONE
        button.text = text
        // With no color given, the button keeps the TextView's default text color.
        color?.let { button.setTextColor(it) }
        button.setOnClickListener {
            // The callback runs before the optional dismiss, so it receives the dialog while it is
            // still showing.
            callback?.onClick(this)
            if (builder.autoDismiss) dismiss()
        }
        return button
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    interface ButtonCallback {
        fun onClick(dialog: BottomDialog)
    }

    class Builder(internal val context: Context) {
        internal var content: String? = null
        internal var positiveText: String? = null
        internal var negativeText: String? = null
        internal var positiveTextColor: Int? = null
        internal var negativeTextColor: Int? = null
        /**
         * By default a button click closes the sheet, and the sheet can also be cancelled.
         */
        internal var autoDismiss = true
        internal var cancelable = true
        internal var onPositive: ButtonCallback? = null
        internal var onNegative: ButtonCallback? = null

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setPositiveText(text: String): Builder {
            positiveText = text
            return this
        }

        fun setNegativeText(text: String): Builder {
            negativeText = text
            return this
        }

        fun setPositiveTextColor(color: Int): Builder {
            positiveTextColor = color
            return this
        }

        fun setNegativeTextColor(color: Int): Builder {
            negativeTextColor = color
            return this
        }

        fun autoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun onPositive(callback: ButtonCallback): Builder {
            onPositive = callback
            return this
        }

        fun onNegative(callback: ButtonCallback): Builder {
            onNegative = callback
            return this
        }

        /**
         * The constructor is private, so this is how callers get a BottomDialog. Each call builds
         * a new dialog from the builder's current values.
         */
        fun show(): BottomDialog {
            val bottomDialog = BottomDialog(this)
            bottomDialog.show()
            return bottomDialog
        }
    }
}
