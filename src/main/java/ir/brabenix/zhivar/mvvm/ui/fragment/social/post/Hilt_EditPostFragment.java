package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of EditPostFragment.
 */
public abstract class Hilt_EditPostFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EditPostFragment() {
    super();
  }

  Hilt_EditPostFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditPostFragment_GeneratedInjector) this.generatedComponent()).injectEditPostFragment(UnsafeCasts.<EditPostFragment>unsafeCast(this));
    }
  }
}
