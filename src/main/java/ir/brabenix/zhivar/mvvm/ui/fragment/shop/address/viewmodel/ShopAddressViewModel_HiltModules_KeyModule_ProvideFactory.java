/*
 * Exposes KeyModule's class-name key as a Factory<String>; get and the static provide both return
 * the module's string after a null check.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class delays creating it until first use, and JVM
    // class initialisation runs that creation once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ShopAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
