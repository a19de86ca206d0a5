/*
 * Supplies the ShopCartViewModel key string as a Dagger Factory. It delegates to KeyModule.provide
 * and rejects a null result through checkNotNullFromProvides.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopCartViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the one shared factory, which the JVM creates lazily the first time create is called. A
  // single instance is enough because the factory keeps no state.
  private static final class InstanceHolder {
    private static final ShopCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
