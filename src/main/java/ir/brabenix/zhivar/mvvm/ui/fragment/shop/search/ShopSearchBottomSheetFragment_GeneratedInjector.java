/*
 * Declares the hook that injects fields into a ShopSearchBottomSheetFragment instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search;

public interface ShopSearchBottomSheetFragment_GeneratedInjector {
  void injectShopSearchBottomSheetFragment(ShopSearchBottomSheetFragment shopSearchBottomSheetFragment);
}
