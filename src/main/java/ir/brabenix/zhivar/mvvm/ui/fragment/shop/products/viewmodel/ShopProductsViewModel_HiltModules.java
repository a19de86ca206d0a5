/*
 * Registers ShopProductsViewModel through Dagger multibindings. BindsModule puts the view model
 * into a map of ViewModel keyed by its class name. KeyModule adds the same class-name string to a
 * set of strings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopProductsViewModel_HiltModules {
  private ShopProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text and the string returned by KeyModule.provide are identical; keep them
     * equal when renaming or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel")
    public abstract ViewModel binds(ShopProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel";
    }
  }
}
