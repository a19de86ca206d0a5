/*
 * Exposes KeyModule.provide as a Factory of String. One shared instance lives in the lazily loaded
 * InstanceHolder class, and each get returns the module's class-name key.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(ShopProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
