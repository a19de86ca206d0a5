/*
 * Declares the Hilt hook that injects dependencies into MainSocialFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social;

public interface MainSocialFragment_GeneratedInjector {
  void injectMainSocialFragment(MainSocialFragment mainSocialFragment);
}
