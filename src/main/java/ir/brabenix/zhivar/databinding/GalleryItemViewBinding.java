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

public abstract class GalleryItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvGalleryItem;

  protected GalleryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvGalleryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvGalleryItem = imvGalleryItem;
  }

  @NonNull
  public static GalleryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.gallery_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GalleryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryItemViewBinding>inflateInternal(inflater, R.layout.gallery_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.gallery_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GalleryItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GalleryItemViewBinding>inflateInternal(inflater, R.layout.gallery_item_view, null, false, component);
  }

  public static GalleryItemViewBinding bind(@NonNull View view) {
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
  public static GalleryItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryItemViewBinding)bind(component, view, R.layout.gallery_item_view);
  }
}
