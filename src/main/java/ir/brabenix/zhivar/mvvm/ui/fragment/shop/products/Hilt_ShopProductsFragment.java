package ir.brabenix.zhivar.mvvm.ui.fragment.shop.products;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ShopProductsFragment.
 */
public abstract class Hilt_ShopProductsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShopProductsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopProductsFragment_GeneratedInjector) this.generatedComponent()).injectShopProductsFragment(UnsafeCasts.<ShopProductsFragment>unsafeCast(this));
    }
  }
}
