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

public abstract class RowHomeLuckywheelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLuckywheel;

  @NonNull
  public final AppCompatImageView imgTileLuckyWheel;

  @NonNull
  public final ConstraintLayout llTileLuckywheel;

  @NonNull
  public final LottieAnimationView lottieTileLuckyWheel;

  @NonNull
  public final LinearLayout shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  protected RowHomeLuckywheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLuckywheel,
      AppCompatImageView imgTileLuckyWheel,
      ConstraintLayout llTileLuckywheel,
      LottieAnimationView lottieTileLuckyWheel,
      LinearLayout shimmerContent,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLuckywheel = frameLuckywheel;
    this.imgTileLuckyWheel = imgTileLuckyWheel;
    this.llTileLuckywheel = llTileLuckywheel;
    this.lottieTileLuckyWheel = lottieTileLuckyWheel;
    this.shimmerContent = shimmerContent;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHomeLuckywheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_luckywheel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeLuckywheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeLuckywheelBinding>inflateInternal(inflater, R.layout.row_home_luckywheel, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeLuckywheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_home_luckywheel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowHomeLuckywheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowHomeLuckywheelBinding>inflateInternal(inflater, R.layout.row_home_luckywheel, null, false, component);
  }

  public static RowHomeLuckywheelBinding bind(@NonNull View view) {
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
  public static RowHomeLuckywheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeLuckywheelBinding)bind(component, view, R.layout.row_home_luckywheel);
  }
}
