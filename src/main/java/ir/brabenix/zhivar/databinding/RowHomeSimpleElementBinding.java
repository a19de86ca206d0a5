/*
 * Exposes ten views of the row_home_simple_element layout as final fields. These include
 * background, icon and hover images, two Lottie animation views, a shimmer holder and its content,
 * a module FrameLayout, and the containers around them. Static inflate and bind methods either
 * take a binding component or fill in DataBindingUtil's default one. All of them funnel into
 * ViewDataBinding with row_home_simple_element as the layout. The two concrete subclasses locate
 * the views through an id-to-slot table and hand them to the protected constructor, so the
 * constructor's parameter order is the contract between them.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;

public abstract class RowHomeSimpleElementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIncludeModule;

  @NonNull
  public final AppCompatImageView imgBgTileSimple;

  @NonNull
  public final AppCompatImageView imgTileSimple;

  @NonNull
  public final AppCompatImageView imgTileSimpleHover;

  @NonNull
  public final ConstraintLayout llTileSimple;

  @NonNull
  public final LottieAnimationView lottieTileSimple;

  @NonNull
  public final LottieAnimationView lottieTileSimpleHover;

  @NonNull
  public final RelativeLayout rlRowSimpleRoot;

  @NonNull
  public final LinearLayout shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerHolder;

  /**
   * Every subclass passes the views in exactly this order, casting each slot of its bindings
   * array. Reordering these parameters without changing both subclasses would assign wrong views
   * or fail the casts at runtime.
   */
  protected RowHomeSimpleElementBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout flIncludeModule, AppCompatImageView imgBgTileSimple,
      AppCompatImageView imgTileSimple, AppCompatImageView imgTileSimpleHover,
      ConstraintLayout llTileSimple, LottieAnimationView lottieTileSimple,
      LottieAnimationView lottieTileSimpleHover, RelativeLayout rlRowSimpleRoot,
      LinearLayout shimmerContent, ShimmerFrameLayout shimmerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIncludeModule = flIncludeModule;
    this.imgBgTileSimple = imgBgTileSimple;
    this.imgTileSimple = imgTileSimple;
    this.imgTileSimpleHover = imgTileSimpleHover;
    this.llTileSimple = llTileSimple;
    this.lottieTileSimple = lottieTileSimple;
    this.lottieTileSimpleHover = lottieTileSimpleHover;
    this.rlRowSimpleRoot = rlRowSimpleRoot;
    this.shimmerContent = shimmerContent;
    this.shimmerHolder = shimmerHolder;
  }

  @NonNull
  public static RowHomeSimpleElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The most common entry point. It inflates under the given parent and attaches only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeSimpleElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the root to the parent immediately. In that case the caller
    // must not add it again.
    return ViewDataBinding.<RowHomeSimpleElementBinding>inflateInternal(inflater, R.layout.row_home_simple_element, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeSimpleElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeSimpleElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<RowHomeSimpleElementBinding>inflateInternal(inflater, R.layout.row_home_simple_element, null, false, component);
  }

  public static RowHomeSimpleElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeSimpleElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up an existing binding for the view or creates one for an already inflated tree. It
    // only works for views from row_home_simple_element.
    return (RowHomeSimpleElementBinding)bind(component, view, R.layout.row_home_simple_element);
  }
}
