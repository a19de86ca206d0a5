/*
 * Hilt_ProfileListFragment casts its component to this interface; its injected flag limits the
 * call to once.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.social.profile;

public interface ProfileListFragment_GeneratedInjector {
  void injectProfileListFragment(ProfileListFragment profileListFragment);
}
