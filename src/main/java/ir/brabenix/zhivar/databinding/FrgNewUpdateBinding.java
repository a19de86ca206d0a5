package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FrgNewUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadUpdate;

  @NonNull
  public final Button btnUpdateDownloadCancel;

  @NonNull
  public final AppCompatImageView imvAppIcon;

  @NonNull
  public final AppCompatImageView imvDownloadIcon;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final LinearLayout llChangeLogCnt;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final RelativeLayout rlUpdateParentView;

  @NonNull
  public final TextView tvChangesTitleLog;

  protected FrgNewUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadUpdate,
      Button btnUpdateDownloadCancel,
      AppCompatImageView imvAppIcon,
      AppCompatImageView imvDownloadIcon,
      LinearLayout llButtonContainer,
      LinearLayout llChangeLogCnt,
      ProgressBar pbUpdate,
      RelativeLayout rlUpdateParentView,
      TextView tvChangesTitleLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadUpdate = btnDownloadUpdate;
    this.btnUpdateDownloadCancel = btnUpdateDownloadCancel;
    this.imvAppIcon = imvAppIcon;
    this.imvDownloadIcon = imvDownloadIcon;
    this.llButtonContainer = llButtonContainer;
    this.llChangeLogCnt = llChangeLogCnt;
    this.pbUpdate = pbUpdate;
    this.rlUpdateParentView = rlUpdateParentView;
    this.tvChangesTitleLog = tvChangesTitleLog;
  }

  @NonNull
  public static FrgNewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_new_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgNewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgNewUpdateBinding>inflateInternal(inflater, R.layout.frg_new_update, root, attachToRoot, component);
  }

  @NonNull
  public static FrgNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_new_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgNewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgNewUpdateBinding>inflateInternal(inflater, R.layout.frg_new_update, null, false, component);
  }

  public static FrgNewUpdateBinding bind(@NonNull View view) {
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
  public static FrgNewUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgNewUpdateBinding)bind(component, view, R.layout.frg_new_update);
  }
}
