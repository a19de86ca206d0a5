/*
 * Integer view-type codes for shop filter items: range, select and checkbox.
 */
package ir.brabenix.zhivar.mvvm.util

object ConstFilterShopViewType {
    const val SHOP_FILTER_RANGE_VIEW = 1
    const val SHOP_FILTER_SELECT_VIEW = 3
    const val SHOP_FILTER_CHECKBOX_VIEW = 4
}
