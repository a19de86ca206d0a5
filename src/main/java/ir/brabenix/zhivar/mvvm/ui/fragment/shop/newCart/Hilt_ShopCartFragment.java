package ir.brabenix.zhivar.mvvm.ui.fragment.shop.newCart;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ShopCartFragment.
 */
public abstract class Hilt_ShopCartFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShopCartFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopCartFragment_GeneratedInjector) this.generatedComponent()).injectShopCartFragment(UnsafeCasts.<ShopCartFragment>unsafeCast(this));
    }
  }
}
