package ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of ReceiptNewCartFragment.
 */
public abstract class Hilt_ReceiptNewCartFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ReceiptNewCartFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReceiptNewCartFragment_GeneratedInjector) this.generatedComponent()).injectReceiptNewCartFragment(UnsafeCasts.<ReceiptNewCartFragment>unsafeCast(this));
    }
  }
}
