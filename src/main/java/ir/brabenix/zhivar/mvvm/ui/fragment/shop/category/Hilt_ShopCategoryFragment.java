package ir.brabenix.zhivar.mvvm.ui.fragment.shop.category;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ShopCategoryFragment.
 */
public abstract class Hilt_ShopCategoryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ShopCategoryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShopCategoryFragment_GeneratedInjector) this.generatedComponent()).injectShopCategoryFragment(UnsafeCasts.<ShopCategoryFragment>unsafeCast(this));
    }
  }
}
