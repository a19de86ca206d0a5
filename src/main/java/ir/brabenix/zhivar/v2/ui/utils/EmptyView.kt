/*
 * A FrameLayout that inflates partial_empty_view into itself and shows one image and one text,
 * defaulting to ic_empty_list and msg_empty_list. The init block reads the optional custom_text
 * and custom_icon XML attributes into content and icon, then calls buildView, so these values are
 * settled before inflation. The shorter constructors pass a null attribute set and style 0.
 */
package ir.brabenix.zhivar.v2.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ir.brabenix.zhivar.R

class EmptyView
    (context: Context, attributeSet: AttributeSet?, defaultStyle: Int) :
    FrameLayout(context, attributeSet, defaultStyle) {

    private lateinit var imageView: ImageView
    private lateinit var textView: TextView
    // These initializers run before the init block, which overwrites them only for attributes
    // present in XML.
    private var icon = R.drawable.ic_empty_list
    private var content: String = context.getString(R.string.msg_empty_list)

    init {
        context.obtainStyledAttributes(
            attributeSet, R
            .styleable.EmptyView)
            .apply {
                try {
                    // getIndex visits only attributes actually set, so unset ones keep their
                    // defaults.
                    val n = indexCount
                    for (i in 0 until n) {
                        val attr = getIndex(i)
                        when (attr) {
                            R.styleable.EmptyView_custom_text -> {
                                // A custom_text that resolves to null falls back to the default
                                // message.
                                this@EmptyView.content =
                                    this.getString(attr) ?: context
                                        .getString(R
                                            .string
                                            .msg_empty_list)
                            }
                            R.styleable.EmptyView_custom_icon -> {
                                this@EmptyView.icon = this
                                    .getResourceId(attr, R
                                        .drawable
                                        .ic_empty_list)
                            }

                        }
                    }
                } finally {
                    // Recycling in finally releases the TypedArray even if reading an attribute
                    // throws.
                    this.recycle()
                }
            }
        buildView()
    }

    constructor(context: Context, attributeSet: AttributeSet)
            : this(context, attributeSet, 0)

    constructor(context: Context)
            : this(context, null, 0)

    private fun buildView() {
        LayoutInflater.from(context)
            .inflate(R.layout.partial_empty_view, this, true)
            .apply {
                // inflate with attachToRoot true returns this view, so the lookups search the
                // inflated children; the !! throws if either id is missing.
                textView = findViewById(R.id.textView)!!
                imageView = findViewById(R.id.imageView)!!
            }
        textView.text = content
        imageView.setImageResource(icon)
    }
}
