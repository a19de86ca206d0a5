package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of MChatEntryFragment.
 */
public abstract class Hilt_MChatEntryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MChatEntryFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MChatEntryFragment_GeneratedInjector) this.generatedComponent()).injectMChatEntryFragment(UnsafeCasts.<MChatEntryFragment>unsafeCast(this));
    }
  }
}
