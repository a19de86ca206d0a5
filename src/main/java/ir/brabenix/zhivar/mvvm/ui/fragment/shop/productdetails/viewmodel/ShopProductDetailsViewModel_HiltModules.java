/*
 * Registers ShopProductDetailsViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a map of ViewModel bindings keyed by its fully qualified
 * class name. KeyModule adds that same name to a set of strings. The two strings must stay
 * identical, or the key in the set will not match any map entry.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopProductDetailsViewModel_HiltModules {
  private ShopProductDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only maps the concrete view model to ViewModel, so each instance is still built
     * through the view model's own constructor binding.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel")
    public abstract ViewModel binds(ShopProductDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel";
    }
  }
}
