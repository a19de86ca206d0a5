package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;

public abstract class RowHomeFilterElementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTileFilter;

  @NonNull
  public final ConstraintLayout llTileFilter;

  @NonNull
  public final LottieAnimationView lottieTileFilter;

  @NonNull
  public final LinearLayout shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHomeFilterElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTileFilter,
      ConstraintLayout llTileFilter,
      LottieAnimationView lottieTileFilter,
      LinearLayout shimmerContent,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTileFilter = imgTileFilter;
    this.llTileFilter = llTileFilter;
    this.lottieTileFilter = lottieTileFilter;
    this.shimmerContent = shimmerContent;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHomeFilterElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_filter_element, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeFilterElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeFilterElementBinding>inflateInternal(inflater, R.layout.row_home_filter_element, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeFilterElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_filter_element, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeFilterElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowHomeFilterElementBinding>inflateInternal(inflater, R.layout.row_home_filter_element, null, false, component);
  }

  public static RowHomeFilterElementBinding bind(@NonNull View view) {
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
  public static RowHomeFilterElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeFilterElementBinding)bind(component, view, R.layout.row_home_filter_element);
  }
}
