/*
 * Declares the Hilt hook that injects dependencies into SocialFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social;

public interface SocialFragment_GeneratedInjector {
  void injectSocialFragment(SocialFragment socialFragment);
}
