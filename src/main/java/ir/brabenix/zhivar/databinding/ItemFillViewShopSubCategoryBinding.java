package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.brabenix.zhivar.R;

public abstract class ItemFillViewShopSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView title;

  protected ItemFillViewShopSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView,
      AppCompatImageView coverImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.title = title;
  }

  @NonNull
  public static ItemFillViewShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fill_view_shop_sub_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFillViewShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFillViewShopSubCategoryBinding>inflateInternal(inflater, R.layout.item_fill_view_shop_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFillViewShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fill_view_shop_sub_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFillViewShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFillViewShopSubCategoryBinding>inflateInternal(inflater, R.layout.item_fill_view_shop_sub_category, null, false, component);
  }

  public static ItemFillViewShopSubCategoryBinding bind(@NonNull View view) {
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
  public static ItemFillViewShopSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFillViewShopSubCategoryBinding)bind(component, view, R.layout.item_fill_view_shop_sub_category);
  }
}
