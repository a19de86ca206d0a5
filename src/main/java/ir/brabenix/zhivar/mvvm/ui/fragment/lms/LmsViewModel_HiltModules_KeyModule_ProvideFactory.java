/*
 * Exposes KeyModule.provide as a Dagger factory for the LmsViewModel key string. The create method
 * hands out one shared instance, and both get and the static provide return the string after a
 * null check.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a bad value fails here
    // and does not reach the set.
    return Preconditions.checkNotNullFromProvides(LmsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create first reads INSTANCE, and Java class
  // initialization makes that lazy start thread-safe.
  private static final class InstanceHolder {
    private static final LmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
