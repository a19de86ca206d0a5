/*
 * Holds the content of the custom snackbar. It inflates its layout into itself and exposes the
 * inner views for CustomSnackBar to fill. As the ContentViewCallback, it plays slide animations on
 * the inner layout when the bar appears and leaves.
 */
package ir.brabenix.zhivar.mvvm.ui.customeview.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.ContentViewCallback

import ir.brabenix.zhivar.R

class CustomSnackBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle), ContentViewCallback {

    init {
        inflate(context, R.layout.view_custom_snackbar, this)
        clipToPadding = true
    }

    /**
     * These lookups run after the init block, since Kotlin initializes members in declaration
     * order, so the views already exist.
     */
    var parentLayout: ViewGroup = findViewById(R.id.pLayout)
    var thumbnail: ImageView = findViewById(R.id.image)
    var message: TextView = findViewById(R.id.message)
    var action: TextView = findViewById(R.id.action)
    var line: View = findViewById(R.id.view)


    override fun animateContentIn(delay: Int, duration: Int) {
        // delay and duration are ignored; the animation resource sets the timing.
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        parentLayout.startAnimation(animation)
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
        parentLayout.startAnimation(animation)
    }
}
