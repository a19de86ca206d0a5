/*
 * Gives typed entry points for turning the layout_custom_snackbar resource into a binding, either
 * by inflating a new view tree or by wrapping a view that is already inflated. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. No view fields are declared
 * here, and LayoutCustomSnackbarBindingImpl supplies the root handling.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class LayoutCustomSnackbarBinding extends ViewDataBinding {
  protected LayoutCustomSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomSnackbarBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<LayoutCustomSnackbarBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar, null, false, component);
  }

  public static LayoutCustomSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomSnackbarBinding)bind(component, view, R.layout.layout_custom_snackbar);
  }
}
