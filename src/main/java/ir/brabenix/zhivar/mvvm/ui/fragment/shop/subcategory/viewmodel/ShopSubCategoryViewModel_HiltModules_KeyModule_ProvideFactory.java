/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. The factory holds no state, so create()
 * returns one shared instance that InstanceHolder builds when it is first used.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ShopSubCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
