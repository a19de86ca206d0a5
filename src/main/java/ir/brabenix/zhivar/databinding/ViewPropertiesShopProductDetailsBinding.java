/*
 * Holds two non-null TextView references from the view_properties_shop_product_details layout,
 * with static factories that inflate that layout or bind an existing view. Factories without a
 * component argument use DataBindingUtil's default component and delegate to deprecated overloads.
 * Those overloads call ViewDataBinding with the layout id and cast the result to this type.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ViewPropertiesShopProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  /**
   * key and value are positional and of the same type, so a subclass that swaps them still
   * compiles but fills each field with the other view.
   */
  protected ViewPropertiesShopProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  @NonNull
  public static ViewPropertiesShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewPropertiesShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root, attaching only if attachToRoot is true; the cast relies on the layout id
    // fixing the binding class.
    return (ViewPropertiesShopProductDetailsBinding)ViewDataBinding.<ViewPropertiesShopProductDetailsBinding>inflateInternal(inflater, R.layout.view_properties_shop_product_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPropertiesShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ViewPropertiesShopProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the inflated view detached, so the layout parameters of its
    // root element are not applied.
    return (ViewPropertiesShopProductDetailsBinding)ViewDataBinding.<ViewPropertiesShopProductDetailsBinding>inflateInternal(inflater, R.layout.view_properties_shop_product_details, null, false, bindingComponent);
  }

  @NonNull
  public static ViewPropertiesShopProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPropertiesShopProductDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (ViewPropertiesShopProductDetailsBinding)bind(bindingComponent, view, R.layout.view_properties_shop_product_details);
  }
}
