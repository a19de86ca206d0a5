package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemGalleryMediaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMediaThumbnail;

  @NonNull
  public final View selectionOverlay;

  @NonNull
  public final TextView tvSelectionNumber;

  @NonNull
  public final VideoView videoIndicator;

  protected ItemGalleryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMediaThumbnail,
      View selectionOverlay,
      TextView tvSelectionNumber,
      VideoView videoIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaThumbnail = ivMediaThumbnail;
    this.selectionOverlay = selectionOverlay;
    this.tvSelectionNumber = tvSelectionNumber;
    this.videoIndicator = videoIndicator;
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gallery_media, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryMediaBinding>inflateInternal(inflater, R.layout.item_gallery_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_gallery_media, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryMediaBinding>inflateInternal(inflater, R.layout.item_gallery_media, null, false, component);
  }

  public static ItemGalleryMediaBinding bind(@NonNull View view) {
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
  public static ItemGalleryMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryMediaBinding)bind(component, view, R.layout.item_gallery_media);
  }
}
