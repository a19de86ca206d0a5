/*
 * Declares the view handles for the partial_web_view_home_elemnt layout and the static factories
 * that produce them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component. Subclasses hand in the
 * concrete views through the protected constructor.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class PartialWebViewHomeElemntBinding extends ViewDataBinding {
  /**
   * When the Ldltr subclass builds this binding, this field and tvErrorMessage are null, so code
   * that reads either must allow for null.
   */
  @NonNull
  public final FrameLayout flErrorMessage;

  @NonNull
  public final FrameLayout flWaitingWeb;

  @NonNull
  public final ImageView ivWebViewCover;

  @NonNull
  public final ImageView ivWebViewFailedCover;

  @NonNull
  public final LinearLayout llWebViewContainer;

  /**
   * This and viewLoading hold the bindings of included layouts rather than plain views; their
   * inner views are reached through them.
   */
  @NonNull
  public final ViewConnectionProblemBinding pvConnectionProblem;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  /**
   * _localFieldCount tells ViewDataBinding how many local observed fields to keep; both subclasses
   * pass 2, one for each included binding.
   */
  protected PartialWebViewHomeElemntBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flErrorMessage, FrameLayout flWaitingWeb,
      ImageView ivWebViewCover, ImageView ivWebViewFailedCover, LinearLayout llWebViewContainer,
      ViewConnectionProblemBinding pvConnectionProblem, RelativeLayout rlContainer,
      TextView tvErrorMessage, ViewLoadingBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flErrorMessage = flErrorMessage;
    this.flWaitingWeb = flWaitingWeb;
    this.ivWebViewCover = ivWebViewCover;
    this.ivWebViewFailedCover = ivWebViewFailedCover;
    this.llWebViewContainer = llWebViewContainer;
    this.pvConnectionProblem = pvConnectionProblem;
    this.rlContainer = rlContainer;
    this.tvErrorMessage = tvErrorMessage;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static PartialWebViewHomeElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialWebViewHomeElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<PartialWebViewHomeElemntBinding>inflateInternal(inflater, R.layout.partial_web_view_home_elemnt, root, attachToRoot, component);
  }

  @NonNull
  public static PartialWebViewHomeElemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialWebViewHomeElemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<PartialWebViewHomeElemntBinding>inflateInternal(inflater, R.layout.partial_web_view_home_elemnt, null, false, component);
  }

  public static PartialWebViewHomeElemntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialWebViewHomeElemntBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from partial_web_view_home_elemnt.
    return (PartialWebViewHomeElemntBinding)bind(component, view, R.layout.partial_web_view_home_elemnt);
  }
}
