/*
 * Registers ReceiptNewCartViewModel through Dagger multibindings. BindsModule adds the view model
 * to a map of ViewModel keyed by its class name. KeyModule contributes that same class-name string
 * to a set of strings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceiptNewCartViewModel_HiltModules {
  private ReceiptNewCartViewModel_HiltModules() {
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
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel")
    public abstract ViewModel binds(ReceiptNewCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel";
    }
  }
}
