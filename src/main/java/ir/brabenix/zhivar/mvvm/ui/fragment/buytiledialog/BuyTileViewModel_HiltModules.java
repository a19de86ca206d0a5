/*
 * Registers BuyTileViewModel with the dependency graph. BindsModule places it in a map of
 * ViewModel values keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a set of strings. Both literals must match the class's real package and name for the map
 * entry and the set entry to refer to one view model.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyTileViewModel_HiltModules {
  private BuyTileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No object is built here: the BuyTileViewModel already available in the graph is stored as a
     * ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileViewModel")
    public abstract ViewModel binds(BuyTileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileViewModel";
    }
  }
}
