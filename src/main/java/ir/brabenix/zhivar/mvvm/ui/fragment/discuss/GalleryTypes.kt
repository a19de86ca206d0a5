/*
 * Pairs gallery kinds with Int codes; valueOf(Int) throws NoSuchElementException on unknown codes.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

enum class GalleryTypes (var value: Int) {
    PICTURES(0), VIDEOS(1);

    companion object {
        fun valueOf(value: Int): GalleryTypes = GalleryTypes.values().first { it.value == value }
    }
}
