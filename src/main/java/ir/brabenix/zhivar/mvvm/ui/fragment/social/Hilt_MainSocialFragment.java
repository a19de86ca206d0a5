package ir.brabenix.zhivar.mvvm.ui.fragment.social;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of MainSocialFragment.
 */
public abstract class Hilt_MainSocialFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainSocialFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainSocialFragment_GeneratedInjector) this.generatedComponent()).injectMainSocialFragment(UnsafeCasts.<MainSocialFragment>unsafeCast(this));
    }
  }
}
