/*
 * Single-method interface for injecting the members of a ShopAddressFragment instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address;

public interface ShopAddressFragment_GeneratedInjector {
  void injectShopAddressFragment(ShopAddressFragment shopAddressFragment);
}
