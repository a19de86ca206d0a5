/*
 * Declares an empty class in this paging package, with no members or behavior.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.paging

class ShopProductsLoadStateAdapter
