/*
 * Gives typed access to the fourteen views of the row_gallery_detail layout, covering the image
 * area, shimmer placeholder, loading indicators and a row of social icons with counts. The static
 * inflate methods build the layout, and bind wraps a tree already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() along. A concrete subclass sets
 * every field once, in the parameter order of the constructor.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;

import ir.brabenix.zhivar.R;

public abstract class RowGalleryDetailBinding extends ViewDataBinding {
  /**
   * Declared as a TextView despite its name, so text calls apply to it, not image calls.
   */
  @NonNull
  public final TextView imgGalleryTitle;

  @NonNull
  public final LottieAnimationView imgLoadingLottie;

  /**
   * A PhotoView from the chrisbanes photoview library, an ImageView that supports pinch zoom.
   */
  @NonNull
  public final PhotoView imvGalleryDetailBgr;

  /**
   * Like and unlike are separate image views; callers switch between them instead of changing one
   * icon.
   */
  @NonNull
  public final AppCompatImageView imvGallerySocialLike;

  @NonNull
  public final AppCompatImageView imvGallerySocialUnlike;

  @NonNull
  public final AppCompatImageView imvSocialComment;

  @NonNull
  public final AppCompatImageView imvSocialShare;

  @NonNull
  public final LinearLayout llSocialIconsCnt;

  /**
   * One of two progress bars; pvShareLoading belongs with the share icon, and this one with
   * loading the gallery image.
   */
  @NonNull
  public final ProgressBar pvLoadingGalleryDetail;

  @NonNull
  public final ProgressBar pvShareLoading;

  @NonNull
  public final LinearLayout shimmerContentGalley;

  @NonNull
  public final ShimmerFrameLayout shimmerHolderGalley;

  @NonNull
  public final TextView tvSocialCommentCount;

  @NonNull
  public final TextView tvSocialLikeCount;

  /**
   * Parameters must arrive in this exact order; the subclass maps each one from a numbered slot of
   * its bindings array.
   */
  protected RowGalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgGalleryTitle, LottieAnimationView imgLoadingLottie, PhotoView imvGalleryDetailBgr,
      AppCompatImageView imvGallerySocialLike, AppCompatImageView imvGallerySocialUnlike,
      AppCompatImageView imvSocialComment, AppCompatImageView imvSocialShare,
      LinearLayout llSocialIconsCnt, ProgressBar pvLoadingGalleryDetail,
      ProgressBar pvShareLoading, LinearLayout shimmerContentGalley,
      ShimmerFrameLayout shimmerHolderGalley, TextView tvSocialCommentCount,
      TextView tvSocialLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGalleryTitle = imgGalleryTitle;
    this.imgLoadingLottie = imgLoadingLottie;
    this.imvGalleryDetailBgr = imvGalleryDetailBgr;
    this.imvGallerySocialLike = imvGallerySocialLike;
    this.imvGallerySocialUnlike = imvGallerySocialUnlike;
    this.imvSocialComment = imvSocialComment;
    this.imvSocialShare = imvSocialShare;
    this.llSocialIconsCnt = llSocialIconsCnt;
    this.pvLoadingGalleryDetail = pvLoadingGalleryDetail;
    this.pvShareLoading = pvShareLoading;
    this.shimmerContentGalley = shimmerContentGalley;
    this.shimmerHolderGalley = shimmerHolderGalley;
    this.tvSocialCommentCount = tvSocialCommentCount;
    this.tvSocialLikeCount = tvSocialLikeCount;
  }

  @NonNull
  public static RowGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_gallery_detail and returns its binding through the shared base helper.
    return ViewDataBinding.<RowGalleryDetailBinding>inflateInternal(inflater, R.layout.row_gallery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters wait until the view is placed in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowGalleryDetailBinding>inflateInternal(inflater, R.layout.row_gallery_detail, null, false, component);
  }

  /**
   * The view must have been inflated from row_gallery_detail for the cast in the next overload to
   * hold.
   */
  public static RowGalleryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGalleryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowGalleryDetailBinding)bind(component, view, R.layout.row_gallery_detail);
  }
}
