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

public abstract class RowShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnAddProduct;

  @NonNull
  public final ImageView imgBtnRemoveProduct;

  @NonNull
  public final ImageView imgProductPic;

  @NonNull
  public final LinearLayout llBtnContainer;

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

  @Bindable
  protected Product mProduct;

  protected RowShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnAddProduct,
      ImageView imgBtnRemoveProduct,
      ImageView imgProductPic,
      LinearLayout llBtnContainer,
      LinearLayout llTitleContainer,
      TextView tvProductCount,
      TextView tvProductTitle,
      TextView tvProductUnitPrice,
      TextView tvProductUnitPriceTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnAddProduct = imgBtnAddProduct;
    this.imgBtnRemoveProduct = imgBtnRemoveProduct;
    this.imgProductPic = imgProductPic;
    this.llBtnContainer = llBtnContainer;
    this.llTitleContainer = llTitleContainer;
    this.tvProductCount = tvProductCount;
    this.tvProductTitle = tvProductTitle;
    this.tvProductUnitPrice = tvProductUnitPrice;
    this.tvProductUnitPriceTotal = tvProductUnitPriceTotal;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_shopping_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowShoppingListBinding>inflateInternal(inflater, R.layout.row_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_shopping_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowShoppingListBinding>inflateInternal(inflater, R.layout.row_shopping_list, null, false, component);
  }

  public static RowShoppingListBinding bind(@NonNull View view) {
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
  public static RowShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowShoppingListBinding)bind(component, view, R.layout.row_shopping_list);
  }
}
