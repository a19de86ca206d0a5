package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class DialogZoomImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvRotate;

  @NonNull
  public final AppCompatImageView imvZoom;

  @NonNull
  public final RelativeLayout rlRootZoomImg;

  protected DialogZoomImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvRotate,
      AppCompatImageView imvZoom,
      RelativeLayout rlRootZoomImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvRotate = imvRotate;
    this.imvZoom = imvZoom;
    this.rlRootZoomImg = rlRootZoomImg;
  }

  @NonNull
  public static DialogZoomImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_zoom_img, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogZoomImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogZoomImgBinding>inflateInternal(inflater, R.layout.dialog_zoom_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_zoom_img, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogZoomImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogZoomImgBinding>inflateInternal(inflater, R.layout.dialog_zoom_img, null, false, component);
  }

  public static DialogZoomImgBinding bind(@NonNull View view) {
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
  public static DialogZoomImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogZoomImgBinding)bind(component, view, R.layout.dialog_zoom_img);
  }
}
