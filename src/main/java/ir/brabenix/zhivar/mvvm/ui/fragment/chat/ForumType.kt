/*
 * Maps forum kinds to integer codes; valueOf(Int) throws NoSuchElementException for unknown codes.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.chat

@Suppress("unused")
enum class ForumType(val value: Int) {
    PUBLIC(0),
    PRIVATE(1),
    GROUP(2),
    CHANNEL(3),
    SUPPORT(4),
    LIVE(5);

    companion object {
        fun valueOf(value: Int) = values().first { it.value == value }
    }
}
