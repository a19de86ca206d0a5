package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

public abstract class ActivityWebRtcCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCallAccept;

  @NonNull
  public final FrameLayout flCallEnd;

  @NonNull
  public final FrameLayout flCallReject;

  @NonNull
  public final FrameLayout flCameraViewCnt;

  @NonNull
  public final AppCompatImageView imgUserRTC;

  @NonNull
  public final LinearLayout llCallStatusCnt;

  @NonNull
  public final LinearLayout llRejectAcceptCnt;

  @NonNull
  public final LottieAnimationView lottieCallLoading;

  @NonNull
  public final LottieAnimationView lottiePulse;

  @NonNull
  public final RelativeLayout rlRTCRootView;

  @NonNull
  public final TextView tvCallBy;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final WebView wvRtcCallContainer;

  protected ActivityWebRtcCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCallAccept,
      FrameLayout flCallEnd,
      FrameLayout flCallReject,
      FrameLayout flCameraViewCnt,
      AppCompatImageView imgUserRTC,
      LinearLayout llCallStatusCnt,
      LinearLayout llRejectAcceptCnt,
      LottieAnimationView lottieCallLoading,
      LottieAnimationView lottiePulse,
      RelativeLayout rlRTCRootView,
      TextView tvCallBy,
      TextView tvCallStatus,
      WebView wvRtcCallContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCallAccept = flCallAccept;
    this.flCallEnd = flCallEnd;
    this.flCallReject = flCallReject;
    this.flCameraViewCnt = flCameraViewCnt;
    this.imgUserRTC = imgUserRTC;
    this.llCallStatusCnt = llCallStatusCnt;
    this.llRejectAcceptCnt = llRejectAcceptCnt;
    this.lottieCallLoading = lottieCallLoading;
    this.lottiePulse = lottiePulse;
    this.rlRTCRootView = rlRTCRootView;
    this.tvCallBy = tvCallBy;
    this.tvCallStatus = tvCallStatus;
    this.wvRtcCallContainer = wvRtcCallContainer;
  }

  @NonNull
  public static ActivityWebRtcCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_rtc_call, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebRtcCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebRtcCallBinding>inflateInternal(inflater, R.layout.activity_web_rtc_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebRtcCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_rtc_call, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebRtcCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebRtcCallBinding>inflateInternal(inflater, R.layout.activity_web_rtc_call, null, false, component);
  }

  public static ActivityWebRtcCallBinding bind(@NonNull View view) {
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
  public static ActivityWebRtcCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebRtcCallBinding)bind(component, view, R.layout.activity_web_rtc_call);
  }
}
