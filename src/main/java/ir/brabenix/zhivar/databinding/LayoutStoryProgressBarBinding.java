package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class LayoutStoryProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressView;

  protected LayoutStoryProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  @NonNull
  public static LayoutStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_story_progress_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStoryProgressBarBinding>inflateInternal(inflater, R.layout.layout_story_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_story_progress_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutStoryProgressBarBinding>inflateInternal(inflater, R.layout.layout_story_progress_bar, null, false, component);
  }

  public static LayoutStoryProgressBarBinding bind(@NonNull View view) {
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
  public static LayoutStoryProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStoryProgressBarBinding)bind(component, view, R.layout.layout_story_progress_bar);
  }
}
