/*
 * Exposes the BuyTileViewModel key string from KeyModule as a Factory<String>. create always
 * returns one shared instance, kept in a nested holder class that the JVM initializes on first
 * use. provide rejects a null result from the module before returning it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyTileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BuyTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
