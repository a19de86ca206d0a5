/*
 * Binds the view_custom_snackbar layout, holding final references to two text views, an image, a
 * MaterialCardView and a plain View. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it. All of
 * these calls pass R.layout.view_custom_snackbar. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.brabenix.zhivar.R;

/**
 * Callers reach the views through these fields instead of looking up each one by ID.
 */
public abstract class ViewCustomSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialCardView pLayout;

  /**
   * This field is typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Each of the five fields is assigned once here and is final afterwards.
   */
  protected ViewCustomSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, ImageView image, TextView message, MaterialCardView pLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.image = image;
    this.message = message;
    this.pLayout = pLayout;
    this.view = view;
  }

  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component and lets the four-argument overload inflate the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only and does not adopt the
    // view.
    return ViewDataBinding.<ViewCustomSnackbarBinding>inflateInternal(inflater, R.layout.view_custom_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view whose root layout params are not resolved.
    return ViewDataBinding.<ViewCustomSnackbarBinding>inflateInternal(inflater, R.layout.view_custom_snackbar, null, false, component);
  }

  public static ViewCustomSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from view_custom_snackbar, since that layout id
    // is what bind is given.
    return (ViewCustomSnackbarBinding)bind(component, view, R.layout.view_custom_snackbar);
  }
}
