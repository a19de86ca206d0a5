/*
 * Declares the hook that injects fields into a ShopSubCategoryFragment instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory;

public interface ShopSubCategoryFragment_GeneratedInjector {
  void injectShopSubCategoryFragment(ShopSubCategoryFragment shopSubCategoryFragment);
}
