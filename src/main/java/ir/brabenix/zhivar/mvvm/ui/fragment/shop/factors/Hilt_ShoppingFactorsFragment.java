package ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ShoppingFactorsFragment.
 */
public abstract class Hilt_ShoppingFactorsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShoppingFactorsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShoppingFactorsFragment_GeneratedInjector) this.generatedComponent()).injectShoppingFactorsFragment(UnsafeCasts.<ShoppingFactorsFragment>unsafeCast(this));
    }
  }
}
