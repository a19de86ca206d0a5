package ir.brabenix.zhivar.mvvm.ui.fragment.home;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of HomeFragment.
 */
public abstract class Hilt_HomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_HomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) this.generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }
}
