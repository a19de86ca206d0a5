/*
 * Registers WelcomeViewModel with the container under its fully qualified class name. BindsModule
 * places the instance in a map of ViewModel keyed by that name, and KeyModule adds the same name
 * to a set of strings. Private constructors keep both holders from being instantiated.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeViewModel")
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeViewModel";
    }
  }
}
