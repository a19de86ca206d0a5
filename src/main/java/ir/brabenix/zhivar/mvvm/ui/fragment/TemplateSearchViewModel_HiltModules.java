/*
 * Registers TemplateSearchViewModel with the dependency graph in two ways. BindsModule puts it
 * into a map of ViewModel values keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings. The two literals are identical, so the map entry and the set entry
 * name the same view model.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemplateSearchViewModel_HiltModules {
  private TemplateSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Creates nothing itself: whatever TemplateSearchViewModel the graph already provides becomes
     * the map value, typed as ViewModel, under the string key above.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchViewModel")
    public abstract ViewModel binds(TemplateSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchViewModel";
    }
  }
}
