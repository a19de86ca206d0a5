package ir.brabenix.zhivar.mvvm.ui.fragment.notification;

import dagger.hilt.internal.UnsafeCasts;

import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass BaseFragment is an entry point itself and holds the component manager; this class only
 * injects the members of NotificationListFragment.
 */
public abstract class Hilt_NotificationListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotificationListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NotificationListFragment_GeneratedInjector) this.generatedComponent()).injectNotificationListFragment(UnsafeCasts.<NotificationListFragment>unsafeCast(this));
    }
  }
}
