/*
 * Hilt component hook that injects dependencies into a ShopCategoryFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category;

public interface ShopCategoryFragment_GeneratedInjector {
  void injectShopCategoryFragment(ShopCategoryFragment shopCategoryFragment);
}
