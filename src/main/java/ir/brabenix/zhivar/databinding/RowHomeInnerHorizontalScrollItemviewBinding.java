package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;

public abstract class RowHomeInnerHorizontalScrollItemviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTileSimple;

  @NonNull
  public final LinearLayout llTileSimple;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHomeInnerHorizontalScrollItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTileSimple,
      LinearLayout llTileSimple,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTileSimple = imgTileSimple;
    this.llTileSimple = llTileSimple;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHomeInnerHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_inner_horizontal_scroll_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeInnerHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeInnerHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_home_inner_horizontal_scroll_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeInnerHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_inner_horizontal_scroll_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeInnerHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowHomeInnerHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_home_inner_horizontal_scroll_itemview, null, false, component);
  }

  public static RowHomeInnerHorizontalScrollItemviewBinding bind(@NonNull View view) {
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
  public static RowHomeInnerHorizontalScrollItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeInnerHorizontalScrollItemviewBinding)bind(component, view, R.layout.row_home_inner_horizontal_scroll_itemview);
  }
}
