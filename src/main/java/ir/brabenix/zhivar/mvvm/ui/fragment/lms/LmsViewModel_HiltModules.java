/*
 * Supplies two Dagger modules for LmsViewModel. One binds the view model into a map of ViewModel
 * keyed by its fully qualified class name. The other adds that same name to a set of strings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.lms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LmsViewModel's key and its ViewModel map binding with Dagger.
 */
public final class LmsViewModel_HiltModules {
  private LmsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the exact string that KeyModule.provide returns, so the map entry and
     * the set entry name the view model the same way.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsViewModel")
    public abstract ViewModel binds(LmsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a single string to a set multibinding, which is built from every module that
     * adds to it.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.lms.LmsViewModel";
    }
  }
}
