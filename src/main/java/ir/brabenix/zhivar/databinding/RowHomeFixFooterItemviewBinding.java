package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowHomeFixFooterItemviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icFooterCenter;

  @NonNull
  public final AppCompatImageView icFooterLeft;

  @NonNull
  public final AppCompatImageView icFooterRight;

  @NonNull
  public final AppCompatImageView imgTileSimple;

  @NonNull
  public final RelativeLayout lytFooter;

  protected RowHomeFixFooterItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icFooterCenter,
      AppCompatImageView icFooterLeft,
      AppCompatImageView icFooterRight,
      AppCompatImageView imgTileSimple,
      RelativeLayout lytFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icFooterCenter = icFooterCenter;
    this.icFooterLeft = icFooterLeft;
    this.icFooterRight = icFooterRight;
    this.imgTileSimple = imgTileSimple;
    this.lytFooter = lytFooter;
  }

  @NonNull
  public static RowHomeFixFooterItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_fix_footer_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeFixFooterItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeFixFooterItemviewBinding>inflateInternal(inflater, R.layout.row_home_fix_footer_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeFixFooterItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_fix_footer_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeFixFooterItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowHomeFixFooterItemviewBinding>inflateInternal(inflater, R.layout.row_home_fix_footer_itemview, null, false, component);
  }

  public static RowHomeFixFooterItemviewBinding bind(@NonNull View view) {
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
  public static RowHomeFixFooterItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeFixFooterItemviewBinding)bind(component, view, R.layout.row_home_fix_footer_itemview);
  }
}
