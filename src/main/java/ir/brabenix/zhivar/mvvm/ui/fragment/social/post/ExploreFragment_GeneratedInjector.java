/*
 * Declares the Hilt hook that injects dependencies into ExploreFragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
