package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.PointsOverlayView;

public abstract class FrgQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final PointsOverlayView pointsOverlayView;

  @NonNull
  public final ViewLoadingBinding pvQrcode;

  @NonNull
  public final QRCodeReaderView qrdecoderview;

  @NonNull
  public final AppCompatTextView tvQrCodeResult;

  protected FrgQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointsOverlayView pointsOverlayView,
      ViewLoadingBinding pvQrcode,
      QRCodeReaderView qrdecoderview,
      AppCompatTextView tvQrCodeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsOverlayView = pointsOverlayView;
    this.pvQrcode = pvQrcode;
    this.qrdecoderview = qrdecoderview;
    this.tvQrCodeResult = tvQrCodeResult;
  }

  @NonNull
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_qrcode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgQrcodeBinding>inflateInternal(inflater, R.layout.frg_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_qrcode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgQrcodeBinding>inflateInternal(inflater, R.layout.frg_qrcode, null, false, component);
  }

  public static FrgQrcodeBinding bind(@NonNull View view) {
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
  public static FrgQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgQrcodeBinding)bind(component, view, R.layout.frg_qrcode);
  }
}
