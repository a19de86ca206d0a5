/*
 * Declares one method through which a component injects a CustomPaymentBottomFragment's
 * dependencies.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog;

public interface CustomPaymentBottomFragment_GeneratedInjector {
  void injectCustomPaymentBottomFragment(CustomPaymentBottomFragment customPaymentBottomFragment);
}
