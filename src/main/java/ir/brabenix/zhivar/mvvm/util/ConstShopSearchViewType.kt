/*
 * Integer view-type codes that separate product results from category results in shop search.
 */
package ir.brabenix.zhivar.mvvm.util

object ConstShopSearchViewType {
    const val SHOP_SEARCH_PRODUCTS = 1
    const val SHOP_SEARCH_Category = 2
}
