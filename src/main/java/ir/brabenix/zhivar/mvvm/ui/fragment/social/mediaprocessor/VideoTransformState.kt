package ir.brabenix.zhivar.mvvm.ui.fragment.social.mediaprocessor

/**
 * What the story editor hands to the processing task: the video's zoom and offset from the centre
 * and the overlay text with its colour, size and top-left position, all in the editor view's pixels
 * (viewWidth x viewHeight).
 */
data class VideoTransformState(
    val videoScale: Float,
    val videoTranslateX: Float,
    val videoTranslateY: Float,
    val text: String?,
    val textColor: Int,
    val textSize: Float,
    val textPositionX: Float,
    val textPositionY: Float,
    val viewWidth: Int,
    val viewHeight: Int
)
