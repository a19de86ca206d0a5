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

public abstract class ItemStoryAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddIcon;

  @NonNull
  public final AppCompatImageView ivMyAvatar;

  @NonNull
  public final AppCompatImageView ivStoryBorder;

  @NonNull
  public final TextView tvAddStoryLabel;

  protected ItemStoryAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddIcon,
      AppCompatImageView ivMyAvatar,
      AppCompatImageView ivStoryBorder,
      TextView tvAddStoryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddIcon = ivAddIcon;
    this.ivMyAvatar = ivMyAvatar;
    this.ivStoryBorder = ivStoryBorder;
    this.tvAddStoryLabel = tvAddStoryLabel;
  }

  @NonNull
  public static ItemStoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_story_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryAddBinding>inflateInternal(inflater, R.layout.item_story_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_story_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStoryAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryAddBinding>inflateInternal(inflater, R.layout.item_story_add, null, false, component);
  }

  public static ItemStoryAddBinding bind(@NonNull View view) {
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
  public static ItemStoryAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryAddBinding)bind(component, view, R.layout.item_story_add);
  }
}
