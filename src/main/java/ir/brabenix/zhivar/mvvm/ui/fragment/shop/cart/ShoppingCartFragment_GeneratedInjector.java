/*
 * Single-method interface for injecting the members of a ShoppingCartFragment instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart;

public interface ShoppingCartFragment_GeneratedInjector {
  void injectShoppingCartFragment(ShoppingCartFragment shoppingCartFragment);
}
