/*
 * A selectable gallery entry: a path plus its selected flag.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.discuss

data class GalleryPics(
    var path: String = "",
    var selected: Boolean = false
)
