/*
 * Supplies, for the string set binding, the view model key that KeyModule.provide() returns.
 * create returns the single instance held in InstanceHolder, which the JVM initializes on first
 * access. provide passes the module's result through a check that throws if it is null.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The returned string is the same literal KeyModule declares, so the set entry always matches
    // the BindsModule map key.
    return Preconditions.checkNotNullFromProvides(ShopProductDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
