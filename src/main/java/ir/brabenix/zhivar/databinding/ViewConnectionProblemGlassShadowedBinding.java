/*
 * Binds the view_connection_problem_glass_shadowed layout. It exposes the same five fields, with
 * the same names and types, as ViewConnectionProblemBinding, but inflates a different layout
 * resource. Every inflate overload calls ViewDataBinding.inflateInternal and every bind overload
 * calls ViewDataBinding.bind with R.layout.view_connection_problem_glass_shadowed. Overloads
 * lacking a component argument use DataBindingUtil's default component. The two classes share no
 * supertype besides ViewDataBinding, so code written against one cannot take the other.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ViewConnectionProblemGlassShadowedBinding extends ViewDataBinding {
  /**
   * Like its counterpart in ViewConnectionProblemBinding, btnRetry is an ImageView and not a
   * Button.
   */
  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ImageView imvNetworkProblem;

  @NonNull
  public final ImageView imvNetworkProblemFrame;

  @NonNull
  public final AppCompatTextView tvExamNotFoundText;

  /**
   * The container is a RelativeLayout field of its own, distinct from the binding's root view.
   */
  @NonNull
  public final RelativeLayout viewNetworkErrorContainer;

  /**
   * Each field is final and set only here, so the references never change after construction.
   */
  protected ViewConnectionProblemGlassShadowedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRetry, ImageView imvNetworkProblem,
      ImageView imvNetworkProblemFrame, AppCompatTextView tvExamNotFoundText,
      RelativeLayout viewNetworkErrorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imvNetworkProblem = imvNetworkProblem;
    this.imvNetworkProblemFrame = imvNetworkProblemFrame;
    this.tvExamNotFoundText = tvExamNotFoundText;
    this.viewNetworkErrorContainer = viewNetworkErrorContainer;
  }

  @NonNull
  public static ViewConnectionProblemGlassShadowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component and delegates inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConnectionProblemGlassShadowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, attachToRoot false means root supplies layout params only.
    return ViewDataBinding.<ViewConnectionProblemGlassShadowedBinding>inflateInternal(inflater, R.layout.view_connection_problem_glass_shadowed, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectionProblemGlassShadowedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConnectionProblemGlassShadowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is returned detached and its root layout
    // params go unresolved.
    return ViewDataBinding.<ViewConnectionProblemGlassShadowedBinding>inflateInternal(inflater, R.layout.view_connection_problem_glass_shadowed, null, false, component);
  }

  public static ViewConnectionProblemGlassShadowedBinding bind(@NonNull View view) {
    // The default component is supplied here before the view is bound.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectionProblemGlassShadowedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind receives this layout's id, so the view must come from
    // view_connection_problem_glass_shadowed for the cast to succeed.
    return (ViewConnectionProblemGlassShadowedBinding)bind(component, view, R.layout.view_connection_problem_glass_shadowed);
  }
}
