package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.ui.customeview.TransformableView;

public abstract class FragmentVideoStoryEditorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddText;

  @NonNull
  public final Button btnPublishStory;

  @NonNull
  public final AppCompatImageView ivCloseEditor;

  @NonNull
  public final StyledPlayerView playerViewEditor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TransformableView storyContainer;

  @NonNull
  public final TextView tvStoryText;

  protected FragmentVideoStoryEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddText,
      Button btnPublishStory,
      AppCompatImageView ivCloseEditor,
      StyledPlayerView playerViewEditor,
      ProgressBar progressBar,
      TransformableView storyContainer,
      TextView tvStoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddText = btnAddText;
    this.btnPublishStory = btnPublishStory;
    this.ivCloseEditor = ivCloseEditor;
    this.playerViewEditor = playerViewEditor;
    this.progressBar = progressBar;
    this.storyContainer = storyContainer;
    this.tvStoryText = tvStoryText;
  }

  @NonNull
  public static FragmentVideoStoryEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_story_editor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoStoryEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoStoryEditorBinding>inflateInternal(inflater, R.layout.fragment_video_story_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoStoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_story_editor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoStoryEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoStoryEditorBinding>inflateInternal(inflater, R.layout.fragment_video_story_editor, null, false, component);
  }

  public static FragmentVideoStoryEditorBinding bind(@NonNull View view) {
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
  public static FragmentVideoStoryEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoStoryEditorBinding)bind(component, view, R.layout.fragment_video_story_editor);
  }
}
