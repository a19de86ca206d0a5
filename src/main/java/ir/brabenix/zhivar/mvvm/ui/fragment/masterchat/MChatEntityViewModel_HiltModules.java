/*
 * Registers MChatEntityViewModel with the container under its fully qualified class name.
 * BindsModule places it in a ViewModel map keyed by that name, and KeyModule contributes the same
 * name to a string set. Private constructors keep both holders from being instantiated.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MChatEntityViewModel_HiltModules {
  private MChatEntityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntityViewModel")
    public abstract ViewModel binds(MChatEntityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatEntityViewModel";
    }
  }
}
