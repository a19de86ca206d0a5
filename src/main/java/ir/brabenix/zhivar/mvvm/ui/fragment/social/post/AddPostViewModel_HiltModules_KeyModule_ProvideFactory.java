/*
 * Wraps AddPostViewModel's KeyModule.provide() as a stateless Factory of String; create() always
 * returns the one shared instance.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(AddPostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
