package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.willy.ratingbar.ScaleRatingBar;

import ir.brabenix.zhivar.R;

public abstract class PartialRateBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRateBarTouch;

  @NonNull
  public final AppCompatImageView imgTileRate;

  @NonNull
  public final LottieAnimationView lottieTileRateHover;

  @NonNull
  public final ScaleRatingBar rbRateStarModule;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlRowRateBg;

  @NonNull
  public final LinearLayout shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  @Bindable
  protected Boolean mShowCover;

  protected PartialRateBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRateBarTouch,
      AppCompatImageView imgTileRate,
      LottieAnimationView lottieTileRateHover,
      ScaleRatingBar rbRateStarModule,
      RelativeLayout rlParent,
      RelativeLayout rlRowRateBg,
      LinearLayout shimmerContent,
      ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRateBarTouch = flRateBarTouch;
    this.imgTileRate = imgTileRate;
    this.lottieTileRateHover = lottieTileRateHover;
    this.rbRateStarModule = rbRateStarModule;
    this.rlParent = rlParent;
    this.rlRowRateBg = rlRowRateBg;
    this.shimmerContent = shimmerContent;
    this.shimmerHolder = shimmerHolder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setShowCover(@Nullable Boolean showCover);

  @Nullable
  public Boolean getShowCover() {
    return mShowCover;
  }

  @NonNull
  public static PartialRateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.partial_rate_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PartialRateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialRateBarBinding>inflateInternal(inflater, R.layout.partial_rate_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PartialRateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.partial_rate_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PartialRateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartialRateBarBinding>inflateInternal(inflater, R.layout.partial_rate_bar, null, false, component);
  }

  public static PartialRateBarBinding bind(@NonNull View view) {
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
  public static PartialRateBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialRateBarBinding)bind(component, view, R.layout.partial_rate_bar);
  }
}
