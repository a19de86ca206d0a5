package ir.brabenix.zhivar.mvvm.ui.fragment.lms.course;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of CourseFragment.
 */
public abstract class Hilt_CourseFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CourseFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CourseFragment_GeneratedInjector) this.generatedComponent()).injectCourseFragment(UnsafeCasts.<CourseFragment>unsafeCast(this));
    }
  }
}
