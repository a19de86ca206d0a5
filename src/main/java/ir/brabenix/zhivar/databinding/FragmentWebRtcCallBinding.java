/*
 * Holds typed references to the call screen views: a web view container, a status row with a round
 * user image and status text, a reject frame and the root RelativeLayout. It declares no bindable
 * variables, so an instance only gives direct access to these views. Static inflate and bind
 * overloads fill in DataBindingUtil's default component and hand R.layout.fragment_web_rtc_call to
 * ViewDataBinding. Two concrete subclasses in this package build it from the same slot layout.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public abstract class FragmentWebRtcCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCallReject;

  @NonNull
  public final CircleImageView imgUserRTC;

  @NonNull
  public final LinearLayout llCallStatusCnt;

  @NonNull
  public final RelativeLayout rlImgCnt;

  @NonNull
  public final RelativeLayout rlRTCRootView;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final WebView wvRtcCallContainer;

  /**
   * Parameters must come in this order; rlRTCRootView is the layout root, slot 0 in both
   * subclasses.
   */
  protected FragmentWebRtcCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCallReject, CircleImageView imgUserRTC, LinearLayout llCallStatusCnt,
      RelativeLayout rlImgCnt, RelativeLayout rlRTCRootView, TextView tvCallStatus,
      WebView wvRtcCallContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCallReject = flCallReject;
    this.imgUserRTC = imgUserRTC;
    this.llCallStatusCnt = llCallStatusCnt;
    this.rlImgCnt = rlImgCnt;
    this.rlRTCRootView = rlRTCRootView;
    this.tvCallStatus = tvCallStatus;
    this.wvRtcCallContainer = wvRtcCallContainer;
  }

  @NonNull
  public static FragmentWebRtcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebRtcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return (FragmentWebRtcCallBinding)ViewDataBinding.<FragmentWebRtcCallBinding>inflateInternal(inflater, R.layout.fragment_web_rtc_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebRtcCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebRtcCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller must attach the returned root view.
    return (FragmentWebRtcCallBinding)ViewDataBinding.<FragmentWebRtcCallBinding>inflateInternal(inflater, R.layout.fragment_web_rtc_call, null, false, component);
  }

  public static FragmentWebRtcCallBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebRtcCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library return the concrete binding for this layout around the view.
    return (FragmentWebRtcCallBinding)bind(component, view, R.layout.fragment_web_rtc_call);
  }
}
