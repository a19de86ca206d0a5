package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.brabenix.zhivar.R;

public abstract class FrgVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView encVideoPlayer;

  @NonNull
  public final RelativeLayout rlProgressContainer;

  protected FrgVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView encVideoPlayer,
      RelativeLayout rlProgressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.encVideoPlayer = encVideoPlayer;
    this.rlProgressContainer = rlProgressContainer;
  }

  @NonNull
  public static FrgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_video_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgVideoPlayerBinding>inflateInternal(inflater, R.layout.frg_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FrgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_video_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgVideoPlayerBinding>inflateInternal(inflater, R.layout.frg_video_player, null, false, component);
  }

  public static FrgVideoPlayerBinding bind(@NonNull View view) {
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
  public static FrgVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgVideoPlayerBinding)bind(component, view, R.layout.frg_video_player);
  }
}
