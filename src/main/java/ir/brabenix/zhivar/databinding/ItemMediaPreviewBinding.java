/*
 * Gives typed access to the one ImageView of the item_media_preview layout, either by inflating
 * that layout or by wrapping a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_media_preview. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), which is null unless a default component
 * has been set.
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

import ir.brabenix.zhivar.R;

public abstract class ItemMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewItem;

  /**
   * Subclasses pass in the ImageView they have already located, and the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected ItemMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreviewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewItem = ivPreviewItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * view itself.
   */
  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaPreviewBinding>inflateInternal(inflater, R.layout.item_media_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemMediaPreviewBinding>inflateInternal(inflater, R.layout.item_media_preview, null, false, component);
  }

  public static ItemMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_media_preview layout; the result is cast to
    // this type.
    return (ItemMediaPreviewBinding)bind(component, view, R.layout.item_media_preview);
  }
}
