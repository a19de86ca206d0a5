package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FrgWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWaitingWeb;

  @NonNull
  public final LinearLayout llWebViewContainer;

  @NonNull
  public final ViewConnectionProblemBinding pvConnectionProblem;

  @NonNull
  public final WaveViewLoadingBinding waveViewLoading;

  protected FrgWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWaitingWeb,
      LinearLayout llWebViewContainer,
      ViewConnectionProblemBinding pvConnectionProblem,
      WaveViewLoadingBinding waveViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWaitingWeb = flWaitingWeb;
    this.llWebViewContainer = llWebViewContainer;
    this.pvConnectionProblem = pvConnectionProblem;
    this.waveViewLoading = waveViewLoading;
  }

  @NonNull
  public static FrgWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgWebBinding>inflateInternal(inflater, R.layout.frg_web, root, attachToRoot, component);
  }

  @NonNull
  public static FrgWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgWebBinding>inflateInternal(inflater, R.layout.frg_web, null, false, component);
  }

  public static FrgWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrgWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgWebBinding)bind(component, view, R.layout.frg_web);
  }
}
