package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ViewShopFilterSelectBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioView;

  protected ViewShopFilterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioView = radioView;
  }

  @NonNull
  public static ViewShopFilterSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_shop_filter_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewShopFilterSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShopFilterSelectBinding>inflateInternal(inflater, R.layout.view_shop_filter_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_shop_filter_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewShopFilterSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShopFilterSelectBinding>inflateInternal(inflater, R.layout.view_shop_filter_select, null, false, component);
  }

  public static ViewShopFilterSelectBinding bind(@NonNull View view) {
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
  public static ViewShopFilterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShopFilterSelectBinding)bind(component, view, R.layout.view_shop_filter_select);
  }
}
