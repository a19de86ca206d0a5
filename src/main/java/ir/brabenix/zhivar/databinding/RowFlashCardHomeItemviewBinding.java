/*
 * Holds typed references to the views of the row_flash_card_home_itemview layout, so callers reach
 * them without findViewById. The static inflate methods build a new view tree from that layout and
 * wrap it, while bind wraps a tree that already exists. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the ones that take it. Concrete subclasses set
 * every final field once in the constructor, and the references never change after that.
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

public abstract class RowFlashCardHomeItemviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flIncludeModule;

  @NonNull
  public final AppCompatImageView imgBgTileSimple;

  @NonNull
  public final AppCompatImageView imgTileSimple;

  @NonNull
  public final AppCompatImageView imgTileSimpleHover;

  /**
   * The subclasses shown fill this from slot 0 of their bindings array, which is the root of the
   * inflated tree.
   */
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
   * _localFieldCount tells the base class how many observable fields this binding watches; the
   * subclasses shown pass 0.
   */
  protected RowFlashCardHomeItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIncludeModule, AppCompatImageView imgBgTileSimple,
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
  public static RowFlashCardHomeItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFlashCardHomeItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here must match this class, since the result is returned as this type.
    return ViewDataBinding.<RowFlashCardHomeItemviewBinding>inflateInternal(inflater, R.layout.row_flash_card_home_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static RowFlashCardHomeItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the XML root are not applied until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFlashCardHomeItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFlashCardHomeItemviewBinding>inflateInternal(inflater, R.layout.row_flash_card_home_itemview, null, false, component);
  }

  /**
   * Wraps an existing tree; the view must come from row_flash_card_home_itemview for the lookup to
   * yield this binding type.
   */
  public static RowFlashCardHomeItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFlashCardHomeItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class from the layout id, and the cast narrows the result to
    // this type.
    return (RowFlashCardHomeItemviewBinding)bind(component, view, R.layout.row_flash_card_home_itemview);
  }
}
