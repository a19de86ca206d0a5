/*
 * Gives access to the play icon and the ExoPlayer PlayerView of the item_post_media_video layout.
 * Static factories inflate that layout or wrap an existing view, and return the concrete subclass
 * built for it. No bindable variable is declared, so playback and icon state are set by the caller
 * directly through these fields.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.brabenix.zhivar.R;

public abstract class ItemPostMediaVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final PlayerView playerView;

  /**
   * Both views are fixed at construction; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemPostMediaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayIcon, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayIcon = ivPlayIcon;
    this.playerView = playerView;
  }

  @NonNull
  public static ItemPostMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ItemPostMediaVideoBinding>inflateInternal(inflater, R.layout.item_post_media_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view comes
    // back unattached.
    return ViewDataBinding.<ItemPostMediaVideoBinding>inflateInternal(inflater, R.layout.item_post_media_video, null, false, component);
  }

  public static ItemPostMediaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostMediaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_post_media_video.
    return (ItemPostMediaVideoBinding)bind(component, view, R.layout.item_post_media_video);
  }
}
