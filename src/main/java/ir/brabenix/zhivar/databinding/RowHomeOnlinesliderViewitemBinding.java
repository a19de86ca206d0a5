/*
 * Gives typed access to four views of the row_home_onlineslider_viewitem layout: a FrameLayout, a
 * BannerView, a LinearLayout and a ShimmerFrameLayout. It also offers static ways to inflate the
 * layout or attach to an already inflated view. Each convenience overload adds DataBindingUtil's
 * default component and forwards to an overload that names row_home_onlineslider_viewitem
 * explicitly. From there ViewDataBinding builds the concrete subclass, which calls the protected
 * constructor with the located views. After construction the four references are fixed.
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

public abstract class RowHomeOnlinesliderViewitemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBannerCnt;

  @NonNull
  public final BannerView imgSliderHome;

  @NonNull
  public final LinearLayout shimmerSliderContent;

  @NonNull
  public final ShimmerFrameLayout shimmerSliderHolder;

  /**
   * The argument order must match the order in which a subclass passes the views it found.
   * Swapping two arguments of the same type would swap the fields without any compile error.
   */
  protected RowHomeOnlinesliderViewitemBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, FrameLayout flBannerCnt, BannerView imgSliderHome,
      LinearLayout shimmerSliderContent, ShimmerFrameLayout shimmerSliderHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBannerCnt = flBannerCnt;
    this.imgSliderHome = imgSliderHome;
    this.shimmerSliderContent = shimmerSliderContent;
    this.shimmerSliderHolder = shimmerSliderHolder;
  }

  @NonNull
  public static RowHomeOnlinesliderViewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeOnlinesliderViewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside inflateInternal. This method only chooses the layout
    // and forwards the caller's parent, attach flag and component.
    return ViewDataBinding.<RowHomeOnlinesliderViewitemBinding>inflateInternal(inflater, R.layout.row_home_onlineslider_viewitem, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeOnlinesliderViewitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeOnlinesliderViewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters from a container. A caller adding
    // it to a list row should prefer the overload that takes a parent.
    return ViewDataBinding.<RowHomeOnlinesliderViewitemBinding>inflateInternal(inflater, R.layout.row_home_onlineslider_viewitem, null, false, component);
  }

  public static RowHomeOnlinesliderViewitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeOnlinesliderViewitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the existing view tree instead of inflating. The cast holds only when the view came
    // from row_home_onlineslider_viewitem.
    return (RowHomeOnlinesliderViewitemBinding)bind(component, view, R.layout.row_home_onlineslider_viewitem);
  }
}
