/*
 * Declares the method a component calls to fill the injected fields of the description tab
 * fragment on the product details screen.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.tabs;

public interface FragmentShopProductDetailsDescription_GeneratedInjector {
  void injectFragmentShopProductDetailsDescription(
      FragmentShopProductDetailsDescription fragmentShopProductDetailsDescription);
}
