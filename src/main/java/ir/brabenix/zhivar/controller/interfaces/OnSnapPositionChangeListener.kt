/*
 * Callback interface that receives an int position when a snap position changes.
 */
package ir.brabenix.zhivar.controller.interfaces

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
