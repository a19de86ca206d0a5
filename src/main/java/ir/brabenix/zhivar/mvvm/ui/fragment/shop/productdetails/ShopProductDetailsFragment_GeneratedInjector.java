/*
 * Declares the method a component calls to fill the injected fields of a
 * ShopProductDetailsFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails;

public interface ShopProductDetailsFragment_GeneratedInjector {
  void injectShopProductDetailsFragment(ShopProductDetailsFragment shopProductDetailsFragment);
}
