package ir.brabenix.zhivar.mvvm.ui.fragment;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of TemplateSearchFragment.
 */
public abstract class Hilt_TemplateSearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TemplateSearchFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TemplateSearchFragment_GeneratedInjector) this.generatedComponent()).injectTemplateSearchFragment(UnsafeCasts.<TemplateSearchFragment>unsafeCast(this));
    }
  }
}
