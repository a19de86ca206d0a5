/*
 * Page sizes and maximum sizes for shop product and category paging.
 */
package ir.brabenix.zhivar.mvvm.util

object ConstShopPaging {
    const val SHOP_PRODUCTS_PAGE_SIZE = 50
    const val SHOP_CATEGORY_PAGE_SIZE = 20
    const val SHOP_PRODUCTS_MAX_SIZE = 150
    const val SHOP_CATEGORY_MAX_SIZE = 60
}
