package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FileToSendRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icRemoveFile;

  @NonNull
  public final AppCompatImageView ivIcVoicePlay;

  @NonNull
  public final TextView tvFileName;

  protected FileToSendRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icRemoveFile,
      AppCompatImageView ivIcVoicePlay,
      TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icRemoveFile = icRemoveFile;
    this.ivIcVoicePlay = ivIcVoicePlay;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static FileToSendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.file_to_send_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FileToSendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileToSendRowBinding>inflateInternal(inflater, R.layout.file_to_send_row, root, attachToRoot, component);
  }

  @NonNull
  public static FileToSendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.file_to_send_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FileToSendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileToSendRowBinding>inflateInternal(inflater, R.layout.file_to_send_row, null, false, component);
  }

  public static FileToSendRowBinding bind(@NonNull View view) {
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
  public static FileToSendRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileToSendRowBinding)bind(component, view, R.layout.file_to_send_row);
  }
}
