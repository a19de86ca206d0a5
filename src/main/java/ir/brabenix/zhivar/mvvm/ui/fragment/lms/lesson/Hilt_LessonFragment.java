package ir.brabenix.zhivar.mvvm.ui.fragment.lms.lesson;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of LessonFragment.
 */
public abstract class Hilt_LessonFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LessonFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LessonFragment_GeneratedInjector) this.generatedComponent()).injectLessonFragment(UnsafeCasts.<LessonFragment>unsafeCast(this));
    }
  }
}
