package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemListShopProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  protected ItemListShopProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add,
      CardView cardView,
      AppCompatImageView coverImage,
      TextView price,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemListShopProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_list_shop_products, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemListShopProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListShopProductsBinding>inflateInternal(inflater, R.layout.item_list_shop_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListShopProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_list_shop_products, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemListShopProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemListShopProductsBinding>inflateInternal(inflater, R.layout.item_list_shop_products, null, false, component);
  }

  public static ItemListShopProductsBinding bind(@NonNull View view) {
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
  public static ItemListShopProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListShopProductsBinding)bind(component, view, R.layout.item_list_shop_products);
  }
}
