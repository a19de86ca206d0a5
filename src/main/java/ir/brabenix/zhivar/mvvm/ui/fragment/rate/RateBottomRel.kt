/*
 * Lets a rating sheet's host hear when the sheet is destroyed.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.rate

interface RateBottomRel {
    fun dialogClose()
}
