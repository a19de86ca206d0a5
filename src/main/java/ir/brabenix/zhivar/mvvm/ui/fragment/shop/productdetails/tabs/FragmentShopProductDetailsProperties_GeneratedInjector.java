/*
 * Declares the method a component calls to fill the injected fields of the properties tab fragment
 * on the product details screen.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs;

public interface FragmentShopProductDetailsProperties_GeneratedInjector {
  void injectFragmentShopProductDetailsProperties(
      FragmentShopProductDetailsProperties fragmentShopProductDetailsProperties);
}
