/*
 * Registers ShopCartViewModel for Hilt through two Dagger modules. BindsModule puts it into a map
 * of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopCartViewModel_HiltModules {
  private ShopCartViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel")
    public abstract ViewModel binds(ShopCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must equal the StringKey above so that the name in the set matches the key in the map.
      return "ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel";
    }
  }
}
