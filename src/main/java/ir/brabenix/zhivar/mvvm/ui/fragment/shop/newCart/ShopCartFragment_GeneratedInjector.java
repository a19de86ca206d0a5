/*
 * Declares one method a component uses to inject a ShopCartFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart;

public interface ShopCartFragment_GeneratedInjector {
  void injectShopCartFragment(ShopCartFragment shopCartFragment);
}
