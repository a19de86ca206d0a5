/*
 * Two integer view-type codes for the shop product grid layouts.
 */
package ir.brabenix.zhivar.mvvm.util

object ConstShopProductsViewType {
    const val SHOP_PRODUCTS_GRID_ONE = 1
    const val SHOP_PRODUCTS_GRID_TWO = 2
}
