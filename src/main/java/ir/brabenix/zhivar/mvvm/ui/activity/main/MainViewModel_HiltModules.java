/*
 * Registers MainViewModel in two multibindings under the string of its fully qualified class name.
 * BindsModule puts the injected MainViewModel into a map of ViewModel keyed by that string.
 * KeyModule adds the same string to a set of strings. The two literals name the same view model
 * and must stay identical; moving or renaming the class means updating both.
 */
package ir.brabenix.zhivar.mvvm.ui.activity.main;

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
public final class MainViewModel_HiltModules {
  // The private constructor keeps the outer class from being instantiated; it only groups the two
  // modules.
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel";
    }
  }
}
