package ir.brabenix.zhivar.mvvm.util.dialogplus

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A dialog drawn inside the activity's own view tree (the activity under a fragment's wrapped context): an overlay over the whole decor view and,
 * on it, the holder's layout placed by gravity. A cancelable dialog closes on a tap outside its
 * content; a dialog that is not cancelable closes only through dismiss().
 */
class DialogPlus private constructor(builder: Builder) {

    private val decorView: ViewGroup = builder.decorView
        ?: (generateSequence(builder.context) { (it as? ContextWrapper)?.baseContext }.first { it is Activity } as Activity).window.decorView
            .findViewById<ViewGroup>(android.R.id.content)!!
    private val rootView = FrameLayout(builder.context)

    init {
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (builder.overlayBackgroundResource != 0) {
            rootView.setBackgroundResource(builder.overlayBackgroundResource)
        }
        // The overlay takes every touch, so nothing under the dialog reacts while it shows.
        rootView.isClickable = true
        if (builder.cancelable) rootView.setOnClickListener { dismiss() }

        val contentContainer = FrameLayout(builder.context)
        contentContainer.isClickable = true
        if (builder.contentBackgroundResource != 0) {
            contentContainer.setBackgroundResource(builder.contentBackgroundResource)
        }
        val holder = builder.contentHolder
            ?: throw IllegalStateException("DialogPlus needs a content holder")
        contentContainer.addView(holder.inflate(LayoutInflater.from(builder.context), contentContainer))
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            builder.gravity
        )
        rootView.addView(contentContainer, params)
    }

    val isShowing: Boolean
        get() = rootView.parent != null

    fun show() {
        if (isShowing) return
        decorView.addView(rootView)
    }

    fun dismiss() {
        (rootView.parent as? ViewGroup)?.removeView(rootView)
    }

    class Builder internal constructor(internal val context: Context) {
        internal var decorView: ViewGroup? = null
        internal var contentHolder: ViewHolder? = null
        internal var contentBackgroundResource = 0
        internal var overlayBackgroundResource = 0
        internal var gravity = Gravity.BOTTOM
        internal var cancelable = true

        /** The view the dialog is drawn in; null keeps the activity's content view. */
        fun setDecorView(decorView: View?): Builder {
            this.decorView = decorView as? ViewGroup
            return this
        }

        fun setContentHolder(holder: ViewHolder): Builder {
            contentHolder = holder
            return this
        }

        fun setContentBackgroundResource(@DrawableRes resource: Int): Builder {
            contentBackgroundResource = resource
            return this
        }

        fun setOverlayBackgroundResource(@ColorRes resource: Int): Builder {
            overlayBackgroundResource = resource
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun create(): DialogPlus = DialogPlus(this)
    }

    companion object {
        @JvmStatic
        fun newDialog(context: Context?): Builder = Builder(requireNotNull(context))
    }
}
