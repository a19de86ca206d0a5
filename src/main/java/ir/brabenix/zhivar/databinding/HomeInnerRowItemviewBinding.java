package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class HomeInnerRowItemviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flInnerRowParent;

  protected HomeInnerRowItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flInnerRowParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flInnerRowParent = flInnerRowParent;
  }

  @NonNull
  public static HomeInnerRowItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_inner_row_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeInnerRowItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeInnerRowItemviewBinding>inflateInternal(inflater, R.layout.home_inner_row_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInnerRowItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_inner_row_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeInnerRowItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeInnerRowItemviewBinding>inflateInternal(inflater, R.layout.home_inner_row_itemview, null, false, component);
  }

  public static HomeInnerRowItemviewBinding bind(@NonNull View view) {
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
  public static HomeInnerRowItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeInnerRowItemviewBinding)bind(component, view, R.layout.home_inner_row_itemview);
  }
}
