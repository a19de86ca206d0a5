package ir.brabenix.zhivar.mvvm.ui.fragment.shop.subcategory;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ShopSubCategoryFragment.
 */
public abstract class Hilt_ShopSubCategoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShopSubCategoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopSubCategoryFragment_GeneratedInjector) this.generatedComponent()).injectShopSubCategoryFragment(UnsafeCasts.<ShopSubCategoryFragment>unsafeCast(this));
    }
  }
}
