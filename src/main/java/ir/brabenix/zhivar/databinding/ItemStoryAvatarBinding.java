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

public abstract class ItemStoryAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivStoryAvatar;

  @NonNull
  public final TextView tvStoryUsername;

  protected ItemStoryAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStoryAvatar,
      TextView tvStoryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoryAvatar = ivStoryAvatar;
    this.tvStoryUsername = tvStoryUsername;
  }

  @NonNull
  public static ItemStoryAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_story_avatar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStoryAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryAvatarBinding>inflateInternal(inflater, R.layout.item_story_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_story_avatar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStoryAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryAvatarBinding>inflateInternal(inflater, R.layout.item_story_avatar, null, false, component);
  }

  public static ItemStoryAvatarBinding bind(@NonNull View view) {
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
  public static ItemStoryAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryAvatarBinding)bind(component, view, R.layout.item_story_avatar);
  }
}
