package ir.brabenix.zhivar.mvvm.ui.fragment.shop.productdetails;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ShopProductDetailsFragment.
 */
public abstract class Hilt_ShopProductDetailsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShopProductDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopProductDetailsFragment_GeneratedInjector) this.generatedComponent()).injectShopProductDetailsFragment(UnsafeCasts.<ShopProductDetailsFragment>unsafeCast(this));
    }
  }
}
