/*
 * Supplies the String key that MainViewModel_HiltModules.KeyModule.provide() returns, as a Dagger
 * Factory. Both get() and the static provide() throw if that key is null, and create() hands out
 * one shared instance.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder only on the first create() call, and does so once, so every
  // caller gets the same factory.
  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
