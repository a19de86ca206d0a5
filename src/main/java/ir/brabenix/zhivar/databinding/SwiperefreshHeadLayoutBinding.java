package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class SwiperefreshHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProgress;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final TextView txtSwipe;

  protected SwiperefreshHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgProgress,
      AppCompatImageView imgRefresh,
      TextView txtSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProgress = imgProgress;
    this.imgRefresh = imgRefresh;
    this.txtSwipe = txtSwipe;
  }

  @NonNull
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.swiperefresh_head_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwiperefreshHeadLayoutBinding>inflateInternal(inflater, R.layout.swiperefresh_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.swiperefresh_head_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwiperefreshHeadLayoutBinding>inflateInternal(inflater, R.layout.swiperefresh_head_layout, null, false, component);
  }

  public static SwiperefreshHeadLayoutBinding bind(@NonNull View view) {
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
  public static SwiperefreshHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwiperefreshHeadLayoutBinding)bind(component, view, R.layout.swiperefresh_head_layout);
  }
}
