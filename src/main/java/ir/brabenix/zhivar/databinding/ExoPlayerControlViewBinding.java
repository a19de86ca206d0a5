/*
 * Declares the binding for a custom media player control layout as 26 typed view references. They
 * cover a social bar with like, unlike, comment, view-count and share controls, a download
 * progress area, the playback position, time bar and duration, a fullscreen button and a rotate
 * control. There are also overlay containers for replay, play, pause and network error. The
 * constructor sets each field once. Static inflate and bind overloads create the binding,
 * forwarding DataBindingUtil's default component when none is given and passing this layout's ID
 * to ViewDataBinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold;

@SuppressWarnings("unchecked")
public abstract class ExoPlayerControlViewBinding extends ViewDataBinding {
  /**
   * MTextViewBold is a project text view type shared by exoDuration and exoPosition, while the
   * percentage text uses AppCompatTextView.
   */
  @NonNull
  public final MTextViewBold exoDuration;

  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final MTextViewBold exoPosition;

  /**
   * DefaultTimeBar comes from the ExoPlayer UI library, and the implementation maps this field,
   * exoPosition and exoDuration from that library's own view IDs rather than the app's.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * exoRotate is a single AppCompatImageView, separate from the fullscreen pair made of a
   * FrameLayout button and an ImageView icon.
   */
  @NonNull
  public final AppCompatImageView exoRotate;

  @NonNull
  public final AppCompatImageView imvCommentVideo;

  @NonNull
  public final AppCompatImageView imvExoDownloadBtn;

  @NonNull
  public final ImageView imvReconnectIcon;

  @NonNull
  public final AppCompatImageView imvSocialLikedVideo;

  @NonNull
  public final AppCompatImageView imvSocialShare;

  @NonNull
  public final AppCompatImageView imvSocialUnlikeVideo;

  @NonNull
  public final AppCompatImageView imvViewNumberVideo;

  @NonNull
  public final LinearLayout llExoPrContainer;

  /**
   * ContentLoadingProgressBar is the androidx bar whose show and hide calls are delayed so it
   * avoids brief flashes.
   */
  @NonNull
  public final ContentLoadingProgressBar prExoDownload;

  /**
   * The layout's root view, which the implementation reads from slot 0.
   */
  @NonNull
  public final RelativeLayout rlExoPlayerLayout;

  @NonNull
  public final RelativeLayout rlExoProgressContainer;

  @NonNull
  public final RelativeLayout rlImvNetworkError;

  /**
   * The play, pause, replay and network-error containers are distinct RelativeLayouts, so each can
   * be shown or hidden on its own.
   */
  @NonNull
  public final RelativeLayout rlImvPauseVideo;

  @NonNull
  public final RelativeLayout rlImvPlayVideo;

  @NonNull
  public final RelativeLayout rlImvReplayVideo;

  @NonNull
  public final RelativeLayout rlSocialBottomBar;

  @NonNull
  public final AppCompatTextView tvExoPercentage;

  @NonNull
  public final TextView tvPlayerLikeCount;

  @NonNull
  public final TextView tvSocialCommentCount;

  @NonNull
  public final TextView tvViewCountTxt;

  /**
   * Parameters run in alphabetical order by field name, and a subclass must match that order. The
   * order does not follow the slot numbers: exoDuration comes from slot 18 and rlExoPlayerLayout
   * from slot 0.
   */
  protected ExoPlayerControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTextViewBold exoDuration, FrameLayout exoFullscreenButton, ImageView exoFullscreenIcon,
      MTextViewBold exoPosition, DefaultTimeBar exoProgress, AppCompatImageView exoRotate,
      AppCompatImageView imvCommentVideo, AppCompatImageView imvExoDownloadBtn,
      ImageView imvReconnectIcon, AppCompatImageView imvSocialLikedVideo,
      AppCompatImageView imvSocialShare, AppCompatImageView imvSocialUnlikeVideo,
      AppCompatImageView imvViewNumberVideo, LinearLayout llExoPrContainer,
      ContentLoadingProgressBar prExoDownload, RelativeLayout rlExoPlayerLayout,
      RelativeLayout rlExoProgressContainer, RelativeLayout rlImvNetworkError,
      RelativeLayout rlImvPauseVideo, RelativeLayout rlImvPlayVideo,
      RelativeLayout rlImvReplayVideo, RelativeLayout rlSocialBottomBar,
      AppCompatTextView tvExoPercentage, TextView tvPlayerLikeCount,
      TextView tvSocialCommentCount, TextView tvViewCountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDuration = exoDuration;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRotate = exoRotate;
    this.imvCommentVideo = imvCommentVideo;
    this.imvExoDownloadBtn = imvExoDownloadBtn;
    this.imvReconnectIcon = imvReconnectIcon;
    this.imvSocialLikedVideo = imvSocialLikedVideo;
    this.imvSocialShare = imvSocialShare;
    this.imvSocialUnlikeVideo = imvSocialUnlikeVideo;
    this.imvViewNumberVideo = imvViewNumberVideo;
    this.llExoPrContainer = llExoPrContainer;
    this.prExoDownload = prExoDownload;
    this.rlExoPlayerLayout = rlExoPlayerLayout;
    this.rlExoProgressContainer = rlExoProgressContainer;
    this.rlImvNetworkError = rlImvNetworkError;
    this.rlImvPauseVideo = rlImvPauseVideo;
    this.rlImvPlayVideo = rlImvPlayVideo;
    this.rlImvReplayVideo = rlImvReplayVideo;
    this.rlSocialBottomBar = rlSocialBottomBar;
    this.tvExoPercentage = tvExoPercentage;
    this.tvPlayerLikeCount = tvPlayerLikeCount;
    this.tvSocialCommentCount = tvSocialCommentCount;
    this.tvViewCountTxt = tvViewCountTxt;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID selects which binding ViewDataBinding creates, and attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated view is returned on its own.
    return ViewDataBinding.<ExoPlayerControlViewBinding>inflateInternal(inflater, R.layout.exo_player_control_view, null, false, component);
  }

  public static ExoPlayerControlViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoPlayerControlViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (ExoPlayerControlViewBinding)bind(component, view, R.layout.exo_player_control_view);
  }
}
