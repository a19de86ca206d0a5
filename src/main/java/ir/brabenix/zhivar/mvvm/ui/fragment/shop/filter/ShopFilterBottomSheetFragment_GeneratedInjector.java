/*
 * Declares one method a component uses to inject a ShopFilterBottomSheetFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.filter;

public interface ShopFilterBottomSheetFragment_GeneratedInjector {
  void injectShopFilterBottomSheetFragment(ShopFilterBottomSheetFragment shopFilterBottomSheetFragment);
}
