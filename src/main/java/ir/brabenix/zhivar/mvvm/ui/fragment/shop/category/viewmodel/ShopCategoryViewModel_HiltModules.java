/*
 * Registers ShopCategoryViewModel with Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map keyed by class name. KeyModule adds the same name to a set of keys.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopCategoryViewModel_HiltModules {
  private ShopCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel")
    public abstract ViewModel binds(ShopCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above exactly, since both entries name this view model.
      return "ir.brabenix.zhivar.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel";
    }
  }
}
