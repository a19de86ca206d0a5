package ir.brabenix.zhivar.mvvm.ui.fragment.lms;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of LmsFragment.
 */
public abstract class Hilt_LmsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LmsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LmsFragment_GeneratedInjector) this.generatedComponent()).injectLmsFragment(UnsafeCasts.<LmsFragment>unsafeCast(this));
    }
  }
}
