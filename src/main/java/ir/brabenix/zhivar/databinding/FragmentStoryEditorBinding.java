package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentStoryEditorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublishStory;

  @NonNull
  public final AppCompatImageView ivCloseEditor;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final ProgressBar progressBar;

  protected FragmentStoryEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPublishStory,
      AppCompatImageView ivCloseEditor,
      ImageView ivStoryImage,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublishStory = btnPublishStory;
    this.ivCloseEditor = ivCloseEditor;
    this.ivStoryImage = ivStoryImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentStoryEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_story_editor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStoryEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryEditorBinding>inflateInternal(inflater, R.layout.fragment_story_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_story_editor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStoryEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryEditorBinding>inflateInternal(inflater, R.layout.fragment_story_editor, null, false, component);
  }

  public static FragmentStoryEditorBinding bind(@NonNull View view) {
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
  public static FragmentStoryEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoryEditorBinding)bind(component, view, R.layout.fragment_story_editor);
  }
}
