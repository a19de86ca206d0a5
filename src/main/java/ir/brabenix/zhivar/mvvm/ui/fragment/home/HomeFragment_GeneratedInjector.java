/*
 * Hilt_HomeFragment casts its component to this to inject HomeFragment's members once.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
