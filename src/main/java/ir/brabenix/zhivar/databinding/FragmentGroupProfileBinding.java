package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentGroupProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProfileAccessContainer;

  protected FragmentGroupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProfileAccessContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProfileAccessContainer = llProfileAccessContainer;
  }

  @NonNull
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupProfileBinding>inflateInternal(inflater, R.layout.fragment_group_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupProfileBinding>inflateInternal(inflater, R.layout.fragment_group_profile, null, false, component);
  }

  public static FragmentGroupProfileBinding bind(@NonNull View view) {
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
  public static FragmentGroupProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupProfileBinding)bind(component, view, R.layout.fragment_group_profile);
  }
}
