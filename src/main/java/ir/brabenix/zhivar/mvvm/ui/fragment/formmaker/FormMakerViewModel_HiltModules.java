/*
 * Registers FormMakerViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * map keyed by the class name, and KeyModule adds the same name to a set of keys. Both strings
 * must match exactly, or the view model cannot be found by its key.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormMakerViewModel_HiltModules {
  private FormMakerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel")
    public abstract ViewModel binds(FormMakerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel";
    }
  }
}
