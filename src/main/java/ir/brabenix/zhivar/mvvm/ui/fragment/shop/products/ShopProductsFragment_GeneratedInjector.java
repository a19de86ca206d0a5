/*
 * Declares the method a component calls to fill the injected fields of a ShopProductsFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products;

public interface ShopProductsFragment_GeneratedInjector {
  void injectShopProductsFragment(ShopProductsFragment shopProductsFragment);
}
