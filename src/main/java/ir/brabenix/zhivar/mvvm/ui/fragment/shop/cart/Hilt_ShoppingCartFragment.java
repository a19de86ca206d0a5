package ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ShoppingCartFragment.
 */
public abstract class Hilt_ShoppingCartFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShoppingCartFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShoppingCartFragment_GeneratedInjector) this.generatedComponent()).injectShoppingCartFragment(UnsafeCasts.<ShoppingCartFragment>unsafeCast(this));
    }
  }
}
