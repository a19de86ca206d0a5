package ir.brabenix.zhivar.mvvm.ui.fragment.videoconference;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of SaveMeetingFragment.
 */
public abstract class Hilt_SaveMeetingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SaveMeetingFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SaveMeetingFragment_GeneratedInjector) this.generatedComponent()).injectSaveMeetingFragment(UnsafeCasts.<SaveMeetingFragment>unsafeCast(this));
    }
  }
}
