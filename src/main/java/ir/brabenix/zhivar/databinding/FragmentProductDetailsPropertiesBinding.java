/*
 * Gives typed access to the product details properties layout, whose one bound view is the
 * parentLayout container. The inflate methods build the view tree and binding in one step, and
 * bind attaches a binding to a view that already exists. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with the
 * fragment_product_details_properties layout id.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentProductDetailsPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat parentLayout;

  /**
   * Stores the container after the subclass has located it; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected FragmentProductDetailsPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static FragmentProductDetailsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsPropertiesBinding>inflateInternal(inflater, R.layout.fragment_product_details_properties, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the resulting view to a
    // hierarchy.
    return ViewDataBinding.<FragmentProductDetailsPropertiesBinding>inflateInternal(inflater, R.layout.fragment_product_details_properties, null, false, component);
  }

  public static FragmentProductDetailsPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProductDetailsPropertiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_product_details_properties, because the result is cast
    // to this type.
    return (FragmentProductDetailsPropertiesBinding)bind(component, view, R.layout.fragment_product_details_properties);
  }
}
