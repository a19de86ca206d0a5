package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

enum class CommentType(val value: Int) {
    TEXT(0), PHOTO(1), AUDIO(2), VIDEO(3), FILE(4), SYSTEM(-1);

    companion object {
        /**
         * Throws NoSuchElementException for an int outside -1..4 (-1: a system message).
         */
        fun valueOf(value: Int): CommentType = values().first { it.value == value }
    }
}
