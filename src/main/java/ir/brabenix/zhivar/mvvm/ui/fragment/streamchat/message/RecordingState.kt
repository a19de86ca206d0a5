package ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message

/**
 * States of the voice recorder; the comments on each constant give the state in Persian.
 */
enum class RecordingState {
    IDLE,          // حالت عادی
    RECORDING,     // در حال ضبط
    LOCKED,        // قفل شده
    REVIEW         // حالت پیش‌نمایش
}
