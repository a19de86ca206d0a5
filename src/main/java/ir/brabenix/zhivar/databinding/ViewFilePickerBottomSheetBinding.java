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
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class ViewFilePickerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvSlideThumb;

  @NonNull
  public final RecyclerView rcGallery;

  @NonNull
  public final TextView transBtnAcceptFilePicker;

  @NonNull
  public final TextView transBtnCancelFilePicker;

  protected ViewFilePickerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvSlideThumb,
      RecyclerView rcGallery,
      TextView transBtnAcceptFilePicker,
      TextView transBtnCancelFilePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvSlideThumb = imvSlideThumb;
    this.rcGallery = rcGallery;
    this.transBtnAcceptFilePicker = transBtnAcceptFilePicker;
    this.transBtnCancelFilePicker = transBtnCancelFilePicker;
  }

  @NonNull
  public static ViewFilePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_file_picker_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewFilePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilePickerBottomSheetBinding>inflateInternal(inflater, R.layout.view_file_picker_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_file_picker_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewFilePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFilePickerBottomSheetBinding>inflateInternal(inflater, R.layout.view_file_picker_bottom_sheet, null, false, component);
  }

  public static ViewFilePickerBottomSheetBinding bind(@NonNull View view) {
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
  public static ViewFilePickerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFilePickerBottomSheetBinding)bind(component, view, R.layout.view_file_picker_bottom_sheet);
  }
}
