/*
 * Exposes the twelve views of the item_post layout as final fields: avatar, username, options
 * icon, media pager with its tab indicator, like, comment and view icons with their counts, and
 * the caption. Static factories either inflate the layout or wrap an already inflated view, and
 * return the concrete subclass built for it. No bindable variable is declared, so callers fill
 * these views directly.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import ir.brabenix.zhivar.R;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TabLayout tabLayoutIndicator;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvViewsCount;

  @NonNull
  public final ViewPager2 vpMedia;

  /**
   * Each view is assigned once here and cannot change for the life of the binding;
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, ImageView ivLike, ImageView ivMoreOptions,
      RoundedImageView ivUserAvatar, ImageView ivView, TabLayout tabLayoutIndicator,
      TextView tvCaption, TextView tvCommentsCount, TextView tvLikesCount, TextView tvUsername,
      TextView tvViewsCount, ViewPager2 vpMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivMoreOptions = ivMoreOptions;
    this.ivUserAvatar = ivUserAvatar;
    this.ivView = ivView;
    this.tabLayoutIndicator = tabLayoutIndicator;
    this.tvCaption = tvCaption;
    this.tvCommentsCount = tvCommentsCount;
    this.tvLikesCount = tvLikesCount;
    this.tvUsername = tvUsername;
    this.tvViewsCount = tvViewsCount;
    this.vpMedia = vpMedia;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root layout_ attributes have nothing to resolve against
    // and the view is returned unattached.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  /**
   * For a view already inflated from item_post, such as one recycled by a list.
   */
  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from item_post; the layout id is what selects the
    // binding class returned.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
