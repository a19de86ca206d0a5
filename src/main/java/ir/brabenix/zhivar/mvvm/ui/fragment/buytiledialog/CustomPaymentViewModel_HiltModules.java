/*
 * Registers CustomPaymentViewModel with the dependency graph. BindsModule puts it into a map of
 * ViewModel values under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings. Changing one literal without the other would leave the set entry and the map
 * entry pointing at different names.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomPaymentViewModel_HiltModules {
  private CustomPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only an existing CustomPaymentViewModel from the graph is passed in; it is stored as a
     * ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentViewModel")
    public abstract ViewModel binds(CustomPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.CustomPaymentViewModel";
    }
  }
}
