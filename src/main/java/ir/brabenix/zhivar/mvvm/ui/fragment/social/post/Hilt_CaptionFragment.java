package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of CaptionFragment.
 */
public abstract class Hilt_CaptionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CaptionFragment() {
    super();
  }

  Hilt_CaptionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CaptionFragment_GeneratedInjector) this.generatedComponent()).injectCaptionFragment(UnsafeCasts.<CaptionFragment>unsafeCast(this));
    }
  }
}
