/*
 * Hilt_ProfileFragment casts its component to this interface and calls it at most once per
 * fragment.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
