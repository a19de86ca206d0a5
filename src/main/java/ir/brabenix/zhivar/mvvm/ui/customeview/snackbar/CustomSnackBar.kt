/*
 * Shows a snackbar whose content is a CustomSnackBarView. make inflates that view into the parent
 * of the given view and sets the anchor and duration. The setters then restyle the content, and
 * each returns the same bar, so calls can be chained before the bar is shown. The bar's own view
 * is made transparent, so only the content's inner layout shows a color.
 */
package ir.brabenix.zhivar.mvvm.ui.customeview.snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.v2.utils.show

/**
 * content is passed both as the content view and as the callback that animates it.
 */
class CustomSnackBar(
    parent: ViewGroup,
    val content: CustomSnackBarView
) : BaseTransientBottomBar<CustomSnackBar>(parent, content, content) {


    companion object {
        /**
         * duration is in milliseconds; a null anchorView leaves the bar unanchored.
         */
        fun make(
            view: View,
            anchorView: View? = null,
            duration: Int = 2000
        ): CustomSnackBar {

            // The given view must have a ViewGroup parent and the layout's root must be a
            // CustomSnackBarView, or the casts throw.
            val customView =
                LayoutInflater.from(view.context).inflate(
                    R.layout.layout_custom_snackbar,
                    view.parent as ViewGroup, false
                ) as CustomSnackBarView

            return CustomSnackBar(
                view.parent as ViewGroup,
                customView
            )
                .setAnchorView(anchorView)
                .setDuration(duration)
        }
    }

    init {
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    /**
     * Colors the content's inner layout, not the bar's view, which stays transparent.
     */
    fun setBackgroundColor(@ColorRes color: Int = R.color.bg_snackbar): CustomSnackBar {
        content.parentLayout.setBackgroundColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setThumbnailImage(id: Int = R.drawable.ic_outline_info_24): CustomSnackBar {
        content.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, id))
        return this
    }

    fun setMessage(
        message: CharSequence,
        @ColorRes color: Int = android.R.color.white,
        size: Int = 10,
    ): CustomSnackBar {
        content.message.text = message
        content.message.setTextColor(ContextCompat.getColor(context, color))
        // The size is in sp.
        content.message.setTextSize(size.toFloat())
        return this
    }

    fun setAction(
        actionText: CharSequence?,
        @ColorRes color: Int = android.R.color.white,
        size: Int = 10,
        listener: () -> Unit
    ): CustomSnackBar {
        content.action.show()
        content.line.show()
        // A null actionText is shown as the text "null" because of the string template.
        content.action.text = "$actionText"
        content.action.setTextColor(ContextCompat.getColor(context, color))
        content.action.setTextSize(size.toFloat())
        // A click runs the listener first, then dismisses the bar.
        content.action.setOnClickListener {
            listener()
            dismiss()
        }
        return this
    }

    fun setGravity(gravity: Int = Gravity.BOTTOM): CustomSnackBar {
        // Works only when the bar's view has FrameLayout.LayoutParams, otherwise the cast throws;
        // reassigning the params applies the new gravity.
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        view.layoutParams = params
        return this
    }


}
