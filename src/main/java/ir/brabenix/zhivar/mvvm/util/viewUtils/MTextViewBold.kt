/*
 * A text view that forces the bold style onto its typeface once it is constructed.
 */
package ir.brabenix.zhivar.mvvm.util.viewUtils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** The app's text view for titles: always bold. */
class MTextViewBold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MTextView(context, attrs, defStyleAttr) {
    init {
        // This runs after the superclass has applied the XML attributes, so bold wins over them.
        setTypeface(typeface, Typeface.BOLD)
    }
}
