package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class RowHomeCountDownItemviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIncludeModule;

  @NonNull
  public final AppCompatImageView imgTileSimple;

  @NonNull
  public final ConstraintLayout llTileSimple;

  @NonNull
  public final LottieAnimationView lottieTileSimple;

  @NonNull
  public final LinearLayout shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHomeCountDownItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIncludeModule,
      AppCompatImageView imgTileSimple,
      ConstraintLayout llTileSimple,
      LottieAnimationView lottieTileSimple,
      LinearLayout shimmerContent,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIncludeModule = flIncludeModule;
    this.imgTileSimple = imgTileSimple;
    this.llTileSimple = llTileSimple;
    this.lottieTileSimple = lottieTileSimple;
    this.shimmerContent = shimmerContent;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHomeCountDownItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_count_down_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeCountDownItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeCountDownItemviewBinding>inflateInternal(inflater, R.layout.row_home_count_down_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeCountDownItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_count_down_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeCountDownItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowHomeCountDownItemviewBinding>inflateInternal(inflater, R.layout.row_home_count_down_itemview, null, false, component);
  }

  public static RowHomeCountDownItemviewBinding bind(@NonNull View view) {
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
  public static RowHomeCountDownItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeCountDownItemviewBinding)bind(component, view, R.layout.row_home_count_down_itemview);
  }
}
