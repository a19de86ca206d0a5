package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import ir.brabenix.zhivar.R;

public abstract class FragmentStoryViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCloseStory;

  @NonNull
  public final AppCompatImageView ivDeleteStory;

  @NonNull
  public final AppCompatImageView ivStoryImage;

  @NonNull
  public final AppCompatImageView ivUserAvatarInStory;

  @NonNull
  public final LinearLayout llProgressBars;

  @NonNull
  public final StyledPlayerView playerViewStory;

  @NonNull
  public final TextView tvUsernameInStory;

  protected FragmentStoryViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCloseStory,
      AppCompatImageView ivDeleteStory,
      AppCompatImageView ivStoryImage,
      AppCompatImageView ivUserAvatarInStory,
      LinearLayout llProgressBars,
      StyledPlayerView playerViewStory,
      TextView tvUsernameInStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseStory = ivCloseStory;
    this.ivDeleteStory = ivDeleteStory;
    this.ivStoryImage = ivStoryImage;
    this.ivUserAvatarInStory = ivUserAvatarInStory;
    this.llProgressBars = llProgressBars;
    this.playerViewStory = playerViewStory;
    this.tvUsernameInStory = tvUsernameInStory;
  }

  @NonNull
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_story_viewer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryViewerBinding>inflateInternal(inflater, R.layout.fragment_story_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_story_viewer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStoryViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryViewerBinding>inflateInternal(inflater, R.layout.fragment_story_viewer, null, false, component);
  }

  public static FragmentStoryViewerBinding bind(@NonNull View view) {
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
  public static FragmentStoryViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoryViewerBinding)bind(component, view, R.layout.fragment_story_viewer);
  }
}
