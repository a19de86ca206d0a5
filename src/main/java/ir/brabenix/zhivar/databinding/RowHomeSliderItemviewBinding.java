/*
 * Binds the same four view kinds as the online slider binding: a FrameLayout, a BannerView, a
 * LinearLayout and a ShimmerFrameLayout. Here they are tied to the row_home_slider_itemview
 * layout. The inflate and bind overloads without a component add DataBindingUtil's default
 * component, and the component-taking overloads pass row_home_slider_itemview to ViewDataBinding.
 * ViewDataBinding then produces the concrete subclass, which fills the final fields through the
 * protected constructor.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.banner.BannerView;

public abstract class RowHomeSliderItemviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBannerCnt;

  @NonNull
  public final BannerView imgSliderHome;

  @NonNull
  public final LinearLayout shimmerSliderContent;

  @NonNull
  public final ShimmerFrameLayout shimmerSliderHolder;

  /**
   * A subclass supplies the views in this order after locating them. The fields are then fixed for
   * the binding's life.
   */
  protected RowHomeSliderItemviewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout flBannerCnt, BannerView imgSliderHome,
      LinearLayout shimmerSliderContent, ShimmerFrameLayout shimmerSliderHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBannerCnt = flBannerCnt;
    this.imgSliderHome = imgSliderHome;
    this.shimmerSliderContent = shimmerSliderContent;
    this.shimmerSliderHolder = shimmerSliderHolder;
  }

  @NonNull
  public static RowHomeSliderItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the parent for layout parameters and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeSliderItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths that take a parent end here, always with the row_home_slider_itemview
    // resource.
    return ViewDataBinding.<RowHomeSliderItemviewBinding>inflateInternal(inflater, R.layout.row_home_slider_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeSliderItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeSliderItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the root carries no container layout parameters.
    return ViewDataBinding.<RowHomeSliderItemviewBinding>inflateInternal(inflater, R.layout.row_home_slider_itemview, null, false, component);
  }

  public static RowHomeSliderItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeSliderItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from row_home_slider_itemview.
    return (RowHomeSliderItemviewBinding)bind(component, view, R.layout.row_home_slider_itemview);
  }
}
