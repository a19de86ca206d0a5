/*
 * Declares one method a component uses to inject a ShoppingFactorsFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors;

public interface ShoppingFactorsFragment_GeneratedInjector {
  void injectShoppingFactorsFragment(ShoppingFactorsFragment shoppingFactorsFragment);
}
