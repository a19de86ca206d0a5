package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FragmentFilterShopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button apply;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  protected FragmentFilterShopBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button apply,
      TextView clear,
      RecyclerView recyclerview,
      LayoutShopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.clear = clear;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFilterShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_shop_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_filter_shop_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_shop_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterShopBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_filter_shop_bottom_sheet, null, false, component);
  }

  public static FragmentFilterShopBottomSheetBinding bind(@NonNull View view) {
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
  public static FragmentFilterShopBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterShopBottomSheetBinding)bind(component, view, R.layout.fragment_filter_shop_bottom_sheet);
  }
}
