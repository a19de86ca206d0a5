/*
 * Exposes the CustomPaymentViewModel key string from KeyModule as a Factory<String>. create always
 * returns one shared instance, held in a nested holder class that the JVM initializes on first
 * access. provide checks that the module's string is not null before handing it back to callers.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
