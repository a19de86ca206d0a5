/*
 * Binds the view_connection_problem layout, exposing its retry button, two image views, a text
 * view and a RelativeLayout container as final fields. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of
 * it. Each of those methods passes R.layout.view_connection_problem, and the overloads without a
 * component fall back to DataBindingUtil's default component.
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

/**
 * The abstract type lets callers work with the fields without knowing which subclass the layout
 * machinery builds.
 */
public abstract class ViewConnectionProblemBinding extends ViewDataBinding {
  /**
   * btnRetry is declared as an ImageView, so click handling is attached to an image rather than a
   * Button widget.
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
   * This RelativeLayout is a field of its own and is separate from the binding's root view.
   */
  @NonNull
  public final RelativeLayout viewNetworkErrorContainer;

  /**
   * The five view fields are final and assigned once in this constructor, so they always point to
   * the views given at construction.
   */
  protected ViewConnectionProblemBinding(Object _bindingComponent, View _root,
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
  public static ViewConnectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConnectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout params, and the view stays
    // detached.
    return ViewDataBinding.<ViewConnectionProblemBinding>inflateInternal(inflater, R.layout.view_connection_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConnectionProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConnectionProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new view detached, so its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ViewConnectionProblemBinding>inflateInternal(inflater, R.layout.view_connection_problem, null, false, component);
  }

  public static ViewConnectionProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConnectionProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view must come from before the cast to this type.
    return (ViewConnectionProblemBinding)bind(component, view, R.layout.view_connection_problem);
  }
}
