/*
 * Exposes KeyModule.provide as a Factory of String. A single shared instance lives in the lazily
 * loaded InstanceHolder class, and each get returns the module's class-name key.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ReceiptNewCartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
