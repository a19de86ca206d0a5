package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final PartialBottomNavButtonsBinding bottomNav;

  protected FragBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialBottomNavButtonsBinding bottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
  }

  @NonNull
  public static FragBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bottom_navigation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBottomNavigationBinding>inflateInternal(inflater, R.layout.frag_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bottom_navigation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragBottomNavigationBinding>inflateInternal(inflater, R.layout.frag_bottom_navigation, null, false, component);
  }

  public static FragBottomNavigationBinding bind(@NonNull View view) {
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
  public static FragBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBottomNavigationBinding)bind(component, view, R.layout.frag_bottom_navigation);
  }
}
