/*
 * Declares an empty class whose only member is an empty companion object.
 */
package ir.brabenix.zhivar.view.utils

class ShowDialog {
    companion object
}
