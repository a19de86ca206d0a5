/*
 * Supplies the MChatEntityViewModel key string through one shared factory. Both get and provide
 * return KeyModule.provide, after a non-null check that fails if the module ever returns null.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MChatEntityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MChatEntityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MChatEntityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first use of this holder, which create triggers.
   */
  private static final class InstanceHolder {
    private static final MChatEntityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MChatEntityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
