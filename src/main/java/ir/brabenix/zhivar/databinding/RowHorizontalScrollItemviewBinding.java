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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;

public abstract class RowHorizontalScrollItemviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBgTileSimple;

  @NonNull
  public final AppCompatImageView imgTileSimple;

  @NonNull
  public final LinearLayout llTileSimple;

  @NonNull
  public final RecyclerView rcSimpleRow;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHorizontalScrollItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBgTileSimple,
      AppCompatImageView imgTileSimple,
      LinearLayout llTileSimple,
      RecyclerView rcSimpleRow,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBgTileSimple = imgBgTileSimple;
    this.imgTileSimple = imgTileSimple;
    this.llTileSimple = llTileSimple;
    this.rcSimpleRow = rcSimpleRow;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_horizontal_scroll_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_horizontal_scroll_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_horizontal_scroll_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowHorizontalScrollItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowHorizontalScrollItemviewBinding>inflateInternal(inflater, R.layout.row_horizontal_scroll_itemview, null, false, component);
  }

  public static RowHorizontalScrollItemviewBinding bind(@NonNull View view) {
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
  public static RowHorizontalScrollItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHorizontalScrollItemviewBinding)bind(component, view, R.layout.row_horizontal_scroll_itemview);
  }
}
