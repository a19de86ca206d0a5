/*
 * Declares one method through which a component injects a WalletPaymentFragment's dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

public interface WalletPaymentFragment_GeneratedInjector {
  void injectWalletPaymentFragment(WalletPaymentFragment walletPaymentFragment);
}
