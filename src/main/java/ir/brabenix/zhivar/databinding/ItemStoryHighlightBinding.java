package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemStoryHighlightBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHighlightThumbnail;

  @NonNull
  public final TextView tvHighlightTitle;

  protected ItemStoryHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHighlightThumbnail,
      TextView tvHighlightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHighlightThumbnail = ivHighlightThumbnail;
    this.tvHighlightTitle = tvHighlightTitle;
  }

  @NonNull
  public static ItemStoryHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_story_highlight, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStoryHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryHighlightBinding>inflateInternal(inflater, R.layout.item_story_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_story_highlight, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStoryHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryHighlightBinding>inflateInternal(inflater, R.layout.item_story_highlight, null, false, component);
  }

  public static ItemStoryHighlightBinding bind(@NonNull View view) {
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
  public static ItemStoryHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryHighlightBinding)bind(component, view, R.layout.item_story_highlight);
  }
}
