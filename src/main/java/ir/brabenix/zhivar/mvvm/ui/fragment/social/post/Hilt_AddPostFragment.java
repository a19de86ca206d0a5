package ir.brabenix.zhivar.mvvm.ui.fragment.social.post;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of AddPostFragment.
 */
public abstract class Hilt_AddPostFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AddPostFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddPostFragment_GeneratedInjector) this.generatedComponent()).injectAddPostFragment(UnsafeCasts.<AddPostFragment>unsafeCast(this));
    }
  }
}
