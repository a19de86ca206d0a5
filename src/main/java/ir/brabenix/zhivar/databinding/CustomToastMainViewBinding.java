package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class CustomToastMainViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivToastIcon;

  @NonNull
  public final LinearLayout llToastMainContainer;

  @NonNull
  public final TextView tvToastMessage;

  protected CustomToastMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivToastIcon,
      LinearLayout llToastMainContainer,
      TextView tvToastMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToastIcon = ivToastIcon;
    this.llToastMainContainer = llToastMainContainer;
    this.tvToastMessage = tvToastMessage;
  }

  @NonNull
  public static CustomToastMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_toast_main_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomToastMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastMainViewBinding>inflateInternal(inflater, R.layout.custom_toast_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_toast_main_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomToastMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomToastMainViewBinding>inflateInternal(inflater, R.layout.custom_toast_main_view, null, false, component);
  }

  public static CustomToastMainViewBinding bind(@NonNull View view) {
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
  public static CustomToastMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToastMainViewBinding)bind(component, view, R.layout.custom_toast_main_view);
  }
}
