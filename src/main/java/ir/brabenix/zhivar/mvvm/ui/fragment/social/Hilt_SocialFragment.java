package ir.brabenix.zhivar.mvvm.ui.fragment.social;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of SocialFragment.
 */
public abstract class Hilt_SocialFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SocialFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SocialFragment_GeneratedInjector) this.generatedComponent()).injectSocialFragment(UnsafeCasts.<SocialFragment>unsafeCast(this));
    }
  }
}
