/*
 * Supplies KeyModule's class-name string to Dagger and checks that it is non-null.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provides method returned null.
    return Preconditions.checkNotNullFromProvides(ShopCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the single factory until create() is first called. JVM class initialization
   * runs this once.
   */
  private static final class InstanceHolder {
    private static final ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
