package ir.brabenix.zhivar.mvvm.ui.fragment.social.profile;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ProfileListFragment.
 */
public abstract class Hilt_ProfileListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileListFragment_GeneratedInjector) this.generatedComponent()).injectProfileListFragment(UnsafeCasts.<ProfileListFragment>unsafeCast(this));
    }
  }
}
