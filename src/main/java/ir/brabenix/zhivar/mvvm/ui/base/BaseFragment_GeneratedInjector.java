/*
 * Declares the one method through which a BaseFragment is handed over to have its members filled
 * in.
 */
package ir.brabenix.zhivar.mvvm.ui.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
