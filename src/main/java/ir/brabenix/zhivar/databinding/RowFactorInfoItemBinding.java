/*
 * Base binding for the row_factor_info_item layout. It exposes six views and two bindable
 * variables, an InvoiceItem and a Product. Subclasses implement the two setters, and the getters
 * read back the protected fields. The inflate overloads send the layout id through
 * inflateInternal, using the default component when none is given. bind wraps an existing view of
 * this layout and casts the result.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Product;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.InvoiceItem;

public abstract class RowFactorInfoItemBinding extends ViewDataBinding {
  /**
   * Bindable, so changes to it can be reported for the layout's expressions; getItem reads it.
   */
  @Bindable
  protected InvoiceItem mItem;

  /**
   * The second layout variable, returned by getProduct.
   */
  @Bindable
  protected Product mProduct;

  @NonNull
  public final ImageView imgProductPic;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductUnitPrice;

  @NonNull
  public final TextView tvProductUnitPriceTotal;

  /**
   * The six views arrive by position; callers must keep this order, since the four TextViews share
   * one type and a swap would still compile.
   */
  protected RowFactorInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProductPic, LinearLayout llTitleContainer, TextView tvProductCount,
      TextView tvProductTitle, TextView tvProductUnitPrice, TextView tvProductUnitPriceTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProductPic = imgProductPic;
    this.llTitleContainer = llTitleContainer;
    this.tvProductCount = tvProductCount;
    this.tvProductTitle = tvProductTitle;
    this.tvProductUnitPrice = tvProductUnitPrice;
    this.tvProductUnitPriceTotal = tvProductUnitPriceTotal;
  }

  /**
   * Abstract here; the subclass decides how the value is stored and when a rebind follows.
   */
  public abstract void setItem(@Nullable InvoiceItem item);

  @Nullable
  public InvoiceItem getItem() {
    // Returns whatever mItem holds, or null if nothing has been assigned.
    return mItem;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    // Reads mProduct as it stands; it is null until something assigns it.
    return mProduct;
  }

  @NonNull
  public static RowFactorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFactorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<RowFactorInfoItemBinding>inflateInternal(inflater, R.layout.row_factor_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowFactorInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFactorInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller places the row.
    return ViewDataBinding.<RowFactorInfoItemBinding>inflateInternal(inflater, R.layout.row_factor_info_item, null, false, component);
  }

  public static RowFactorInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFactorInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_factor_info_item.
    return (RowFactorInfoItemBinding)bind(component, view, R.layout.row_factor_info_item);
  }
}
