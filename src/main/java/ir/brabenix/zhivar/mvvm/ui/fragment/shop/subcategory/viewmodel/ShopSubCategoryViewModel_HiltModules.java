/*
 * Registers ShopSubCategoryViewModel with Hilt in two parts. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name. KeyModule adds the same name to a set of
 * keys.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopSubCategoryViewModel_HiltModules {
  private ShopSubCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule.provide() returns, or the two
     * registrations no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel")
    public abstract ViewModel binds(ShopSubCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel";
    }
  }
}
