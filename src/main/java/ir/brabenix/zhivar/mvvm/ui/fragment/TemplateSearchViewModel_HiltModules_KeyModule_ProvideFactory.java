/*
 * Exposes the TemplateSearchViewModel key string from KeyModule as a Factory<String>. create
 * always returns one shared instance, which is kept in a nested holder class that the JVM
 * initializes on first access. provide checks that the module's string is not null before
 * returning it.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemplateSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
