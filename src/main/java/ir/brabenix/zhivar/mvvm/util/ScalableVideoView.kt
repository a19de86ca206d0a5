package ir.brabenix.zhivar.mvvm.util

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A video view that fills its whole bounds (the splash video covers the screen) instead of
 * keeping the video's own aspect ratio inside them.
 */
class ScalableVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }
}
