/*
 * Exposes the eighteen identified views of the view_audio_player layout as final fields, and
 * offers static methods that inflate that layout or bind to an existing view of it. The fields are
 * filled only through the protected constructor. ViewAudioPlayerBindingImpl and
 * ViewAudioPlayerBindingLdltrImpl call that constructor after mapping the layout's views into an
 * array, and each passes the views in the constructor's parameter order. All inflate and bind
 * overloads end in ViewDataBinding with R.layout.view_audio_player. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

/**
 * Callers use this abstract type, and any subclass instance can stand behind it.
 */
public abstract class ViewAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final AppCompatImageView imvAudioCommentSound;

  @NonNull
  public final ImageView imvAudioPauseMusic;

  @NonNull
  public final ImageView imvAudioPlayMusic;

  /**
   * This field is declared as a TextView even though its name starts like the image fields, so it
   * can show text.
   */
  @NonNull
  public final TextView imvAudioSocialLikeCount;

  @NonNull
  public final AppCompatImageView imvAudioSocialLikeSound;

  @NonNull
  public final AppCompatImageView imvAudioSocialShare;

  /**
   * This is a separate AppCompatImageView from imvAudioSocialLikeSound, so the two can be shown or
   * hidden independently.
   */
  @NonNull
  public final AppCompatImageView imvAudioSocialUnlikeSound;

  @NonNull
  public final ImageView imvCloseAudioPlayer;

  @NonNull
  public final LinearLayout llAudioPlayerSocialIcons;

  @NonNull
  public final LinearLayout llAudioSocialMusic;

  @NonNull
  public final LinearLayout llSeekBar;

  /**
   * The ProgressBar is a separate widget from audioSeekBar, so the layout can show both at once or
   * swap one for the other.
   */
  @NonNull
  public final ProgressBar pvAudioPlayer;

  @NonNull
  public final RelativeLayout rlAudioName;

  @NonNull
  public final AppCompatTextView tvAudioCurrentTime;

  @NonNull
  public final AppCompatTextView tvAudioDuration;

  @NonNull
  public final AppCompatTextView tvAudioName;

  @NonNull
  public final TextView tvAudioSocialCommentCount;

  /**
   * The parameter order is a contract with both subclasses, which pass views by their slot in the
   * mapped array. For example, audioSeekBar arrives as bindings[16] in both, while tvAudioName
   * arrives as bindings[4] in one and bindings[11] in the other. Adding or reordering a parameter
   * means updating both casts.
   */
  protected ViewAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar audioSeekBar, AppCompatImageView imvAudioCommentSound, ImageView imvAudioPauseMusic,
      ImageView imvAudioPlayMusic, TextView imvAudioSocialLikeCount,
      AppCompatImageView imvAudioSocialLikeSound, AppCompatImageView imvAudioSocialShare,
      AppCompatImageView imvAudioSocialUnlikeSound, ImageView imvCloseAudioPlayer,
      LinearLayout llAudioPlayerSocialIcons, LinearLayout llAudioSocialMusic,
      LinearLayout llSeekBar, ProgressBar pvAudioPlayer, RelativeLayout rlAudioName,
      AppCompatTextView tvAudioCurrentTime, AppCompatTextView tvAudioDuration,
      AppCompatTextView tvAudioName, TextView tvAudioSocialCommentCount) {
    // The local field count tells the base class how many observed fields to track, and both
    // subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.imvAudioCommentSound = imvAudioCommentSound;
    this.imvAudioPauseMusic = imvAudioPauseMusic;
    this.imvAudioPlayMusic = imvAudioPlayMusic;
    this.imvAudioSocialLikeCount = imvAudioSocialLikeCount;
    this.imvAudioSocialLikeSound = imvAudioSocialLikeSound;
    this.imvAudioSocialShare = imvAudioSocialShare;
    this.imvAudioSocialUnlikeSound = imvAudioSocialUnlikeSound;
    this.imvCloseAudioPlayer = imvCloseAudioPlayer;
    this.llAudioPlayerSocialIcons = llAudioPlayerSocialIcons;
    this.llAudioSocialMusic = llAudioSocialMusic;
    this.llSeekBar = llSeekBar;
    this.pvAudioPlayer = pvAudioPlayer;
    this.rlAudioName = rlAudioName;
    this.tvAudioCurrentTime = tvAudioCurrentTime;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioName = tvAudioName;
    this.tvAudioSocialCommentCount = tvAudioSocialCommentCount;
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component and defers all parent handling to the four-argument
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root contributes layout params only and the
    // inflated view is not added to it.
    return ViewDataBinding.<ViewAudioPlayerBinding>inflateInternal(inflater, R.layout.view_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false returns a detached view whose root layout params are
    // not resolved against a parent.
    return ViewDataBinding.<ViewAudioPlayerBinding>inflateInternal(inflater, R.layout.view_audio_player, null, false, component);
  }

  public static ViewAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_audio_player, because bind is told that layout id before the
    // result is cast to this type.
    return (ViewAudioPlayerBinding)bind(component, view, R.layout.view_audio_player);
  }
}
