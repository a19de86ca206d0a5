/*
 * Provides the ShopSearchViewModel key string to Dagger by delegating to KeyModule.provide() and
 * rejecting a null result through checkNotNullFromProvides. create() returns one shared factory
 * instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class is first initialized, which happens once, so every
   * create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
