package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.itangqi.waveloadingview.WaveLoadingView;

import ir.brabenix.zhivar.R;

public abstract class WaveViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final WaveLoadingView waveViewLoading;

  protected WaveViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveLoadingView waveViewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.waveViewLoading = waveViewLoading;
  }

  @NonNull
  public static WaveViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wave_view_loading, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WaveViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaveViewLoadingBinding>inflateInternal(inflater, R.layout.wave_view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static WaveViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wave_view_loading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WaveViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WaveViewLoadingBinding>inflateInternal(inflater, R.layout.wave_view_loading, null, false, component);
  }

  public static WaveViewLoadingBinding bind(@NonNull View view) {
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
  public static WaveViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaveViewLoadingBinding)bind(component, view, R.layout.wave_view_loading);
  }
}
