package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of FormMakerFragment.
 */
public abstract class Hilt_FormMakerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FormMakerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FormMakerFragment_GeneratedInjector) this.generatedComponent()).injectFormMakerFragment(UnsafeCasts.<FormMakerFragment>unsafeCast(this));
    }
  }
}
