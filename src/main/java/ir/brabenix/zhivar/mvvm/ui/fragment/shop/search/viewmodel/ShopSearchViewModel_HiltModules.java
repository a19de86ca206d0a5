/*
 * Registers ShopSearchViewModel with Hilt through two modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopSearchViewModel_HiltModules {
  private ShopSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel")
    public abstract ViewModel binds(ShopSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, because the set entry and the map key
      // name the same view model.
      return "ir.brabenix.zhivar.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel";
    }
  }
}
