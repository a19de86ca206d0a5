/*
 * Registers ShopAddressViewModel with Hilt's view model lookup: BindsModule adds it to a map of
 * ViewModel bindings under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopAddressViewModel_HiltModules {
  private ShopAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly, or the map entry and
     * set entry fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel")
    public abstract ViewModel binds(ShopAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel";
    }
  }
}
