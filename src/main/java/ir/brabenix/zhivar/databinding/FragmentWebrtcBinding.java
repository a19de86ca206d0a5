/*
 * Holds a reference to the single WebView of the webrtc layout and offers static inflate and bind
 * overloads. Overloads without a component use DataBindingUtil's default one, then pass
 * R.layout.fragment_webrtc to ViewDataBinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentWebrtcBinding extends ViewDataBinding {
  @NonNull
  public final WebView webViewContainer;

  /**
   * Stores the WebView a subclass has already found; _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentWebrtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static FragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (FragmentWebrtcBinding)ViewDataBinding.<FragmentWebrtcBinding>inflateInternal(inflater, R.layout.fragment_webrtc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned view is not attached anywhere.
    return (FragmentWebrtcBinding)ViewDataBinding.<FragmentWebrtcBinding>inflateInternal(inflater, R.layout.fragment_webrtc, null, false, component);
  }

  public static FragmentWebrtcBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebrtcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding the library builds around the view.
    return (FragmentWebrtcBinding)bind(component, view, R.layout.fragment_webrtc);
  }
}
