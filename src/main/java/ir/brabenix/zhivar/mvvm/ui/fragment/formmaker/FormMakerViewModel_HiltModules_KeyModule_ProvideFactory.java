/*
 * Dagger factory for KeyModule.provide: get and the static provide both return the view model's
 * class name, checked to be non-null. create always returns one shared instance, which the nested
 * holder class builds only on first use.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormMakerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormMakerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FormMakerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FormMakerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormMakerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
