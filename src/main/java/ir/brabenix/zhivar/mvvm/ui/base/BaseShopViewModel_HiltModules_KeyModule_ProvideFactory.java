/*
 * Exposes the string from BaseShopViewModel_HiltModules.KeyModule through the Factory interface.
 * create always returns the one shared instance kept in InstanceHolder. get and the static provide
 * both return KeyModule's string after Preconditions.checkNotNullFromProvides rejects a null
 * value.
 */
package ir.brabenix.zhivar.mvvm.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseShopViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM initialises INSTANCE once, on first use of this class from create, with
  // no explicit locking.
  private static final class InstanceHolder {
    private static final BaseShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
