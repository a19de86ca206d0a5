/*
 * Wraps SocialViewModel's KeyModule.provide() as a stateless Factory of String, with one shared
 * instance handed out by create().
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(SocialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SocialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
