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

/**
 * Binding for R.layout.bmr_select_food_itemview; the fields hold the views of that layout, so
 * renaming or removing a view id in the layout changes this class.
 */
public abstract class BmrSelectFoodItemviewBinding extends ViewDataBinding {
  @NonNull
  public final View divider8;

  @NonNull
  public final TextView tvFoodCategoryTitle;

  protected BmrSelectFoodItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider8, TextView tvFoodCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider8 = divider8;
    this.tvFoodCategoryTitle = tvFoodCategoryTitle;
  }

  /**
   * The returned binding's root is attached to root only when attachToRoot is true; root otherwise
   * only supplies layout parameters.
   */
  @NonNull
  public static BmrSelectFoodItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any component set through DataBindingUtil applies to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bmr_select_food_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BmrSelectFoodItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmrSelectFoodItemviewBinding>inflateInternal(inflater, R.layout.bmr_select_food_itemview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static BmrSelectFoodItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bmr_select_food_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BmrSelectFoodItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BmrSelectFoodItemviewBinding>inflateInternal(inflater, R.layout.bmr_select_food_itemview, null, false, component);
  }

  /**
   * The view must be the root of an inflated bmr_select_food_itemview layout; a view from another
   * layout does not match this class.
   */
  public static BmrSelectFoodItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BmrSelectFoodItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BmrSelectFoodItemviewBinding)bind(component, view, R.layout.bmr_select_food_itemview);
  }
}
