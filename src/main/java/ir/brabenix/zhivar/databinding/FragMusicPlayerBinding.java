/*
 * Gives typed access to the views of the frag_music_player layout and carries one bindable value,
 * Liked. Callers create an instance through the static inflate or bind methods. Each of these
 * passes the layout id and a binding component to the ViewDataBinding helpers. Callers then read
 * the public view fields directly. The view references are set once in the constructor and never
 * change, while Liked lives in the protected mLiked field, which subclasses write through setLiked
 * and getLiked reads back.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar audioSeekBar;

  @NonNull
  public final AppCompatImageView imvAudioCommentSound;

  @NonNull
  public final ImageView imvAudioPauseMusic;

  @NonNull
  public final ImageView imvAudioPlayMusic;

  /**
   * Despite its imv prefix this field is a TextView, so it takes text rather than an image
   * drawable.
   */
  @NonNull
  public final TextView imvAudioSocialLikeCount;

  @NonNull
  public final AppCompatImageView imvAudioSocialLikeSound;

  @NonNull
  public final AppCompatImageView imvAudioSocialShare;

  @NonNull
  public final AppCompatImageView imvAudioSocialUnlikeSound;

  @NonNull
  public final AppCompatImageView imvAudioViewCount;

  @NonNull
  public final ImageView imvCloseAudioPlayer;

  @NonNull
  public final LinearLayout llAudioSocialMusic;

  @NonNull
  public final FrameLayout llSeekBar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout playerContainer;

  @NonNull
  public final ProgressBar pvAudioPlayer;

  @NonNull
  public final RelativeLayout rlPlayerParent;

  @NonNull
  public final AppCompatTextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvAudioSocialCommentCount;

  @NonNull
  public final TextView tvAudioViewCount;

  /**
   * Backing field for the Liked variable; it stays null until setLiked is called, and getLiked
   * returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected Boolean mLiked;

  protected FragMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar audioSeekBar, AppCompatImageView imvAudioCommentSound,
      ImageView imvAudioPauseMusic, ImageView imvAudioPlayMusic, TextView imvAudioSocialLikeCount,
      AppCompatImageView imvAudioSocialLikeSound, AppCompatImageView imvAudioSocialShare,
      AppCompatImageView imvAudioSocialUnlikeSound, AppCompatImageView imvAudioViewCount,
      ImageView imvCloseAudioPlayer, LinearLayout llAudioSocialMusic, FrameLayout llSeekBar,
      LinearLayout llTitle, LinearLayout playerContainer, ProgressBar pvAudioPlayer,
      RelativeLayout rlPlayerParent, AppCompatTextView tvAudioDuration, TextView tvAudioName,
      TextView tvAudioSocialCommentCount, TextView tvAudioViewCount) {
    // Each view argument is stored as is with no null checks, so the @NonNull promise on the
    // fields rests on the caller passing the matching views from the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekBar = audioSeekBar;
    this.imvAudioCommentSound = imvAudioCommentSound;
    this.imvAudioPauseMusic = imvAudioPauseMusic;
    this.imvAudioPlayMusic = imvAudioPlayMusic;
    this.imvAudioSocialLikeCount = imvAudioSocialLikeCount;
    this.imvAudioSocialLikeSound = imvAudioSocialLikeSound;
    this.imvAudioSocialShare = imvAudioSocialShare;
    this.imvAudioSocialUnlikeSound = imvAudioSocialUnlikeSound;
    this.imvAudioViewCount = imvAudioViewCount;
    this.imvCloseAudioPlayer = imvCloseAudioPlayer;
    this.llAudioSocialMusic = llAudioSocialMusic;
    this.llSeekBar = llSeekBar;
    this.llTitle = llTitle;
    this.playerContainer = playerContainer;
    this.pvAudioPlayer = pvAudioPlayer;
    this.rlPlayerParent = rlPlayerParent;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioName = tvAudioName;
    this.tvAudioSocialCommentCount = tvAudioSocialCommentCount;
    this.tvAudioViewCount = tvAudioViewCount;
  }

  /**
   * Subclasses decide what storing Liked does; in both implementations in this document it only
   * assigns mLiked.
   */
  public abstract void setLiked(@Nullable Boolean Liked);

  @Nullable
  public Boolean getLiked() {
    return mLiked;
  }

  @NonNull
  public static FragMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so callers that need
    // no custom component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_music_player into root when attachToRoot is true; otherwise root only supplies
    // layout parameters. The binding is returned typed as this class.
    return ViewDataBinding.<FragMusicPlayerBinding>inflateInternal(inflater, R.layout.frag_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and its
    // layout attributes are not resolved against any parent.
    return ViewDataBinding.<FragMusicPlayerBinding>inflateInternal(inflater, R.layout.frag_music_player, null, false, component);
  }

  public static FragMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, with frag_music_player given as the
    // layout that view is expected to come from.
    return (FragMusicPlayerBinding)bind(component, view, R.layout.frag_music_player);
  }
}
