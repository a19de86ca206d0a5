/*
 * Declares one method a component uses to inject a FactorInfoFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors;

public interface FactorInfoFragment_GeneratedInjector {
  void injectFactorInfoFragment(FactorInfoFragment factorInfoFragment);
}
