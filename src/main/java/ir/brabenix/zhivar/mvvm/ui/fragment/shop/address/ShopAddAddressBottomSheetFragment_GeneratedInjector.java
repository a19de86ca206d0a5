/*
 * Single-method interface for injecting the members of a ShopAddAddressBottomSheetFragment
 * instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address;

public interface ShopAddAddressBottomSheetFragment_GeneratedInjector {
  void injectShopAddAddressBottomSheetFragment(
      ShopAddAddressBottomSheetFragment shopAddAddressBottomSheetFragment);
}
