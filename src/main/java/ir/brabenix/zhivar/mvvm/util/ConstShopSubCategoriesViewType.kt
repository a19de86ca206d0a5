/*
 * Integer view-type codes for two grid layouts of shop subcategories.
 */
package ir.brabenix.zhivar.mvvm.util

object ConstShopSubCategoriesViewType {
    const val SHOP_Category_GRID_Fill_View = 1
    const val SHOP_Category_GRID_View = 2
}
