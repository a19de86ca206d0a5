package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FragBmrSelectFoodListBinding extends ViewDataBinding {
  @NonNull
  public final PartialLoadingViewBinding fetchingDataView;

  @NonNull
  public final PartialNoContentProblemBinding noContentView;

  @NonNull
  public final RecyclerView rvBmrSelectFood;

  protected FragBmrSelectFoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartialLoadingViewBinding fetchingDataView,
      PartialNoContentProblemBinding noContentView,
      RecyclerView rvBmrSelectFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetchingDataView = fetchingDataView;
    this.noContentView = noContentView;
    this.rvBmrSelectFood = rvBmrSelectFood;
  }

  @NonNull
  public static FragBmrSelectFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmr_select_food_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBmrSelectFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmrSelectFoodListBinding>inflateInternal(inflater, R.layout.frag_bmr_select_food_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmrSelectFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmr_select_food_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBmrSelectFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragBmrSelectFoodListBinding>inflateInternal(inflater, R.layout.frag_bmr_select_food_list, null, false, component);
  }

  public static FragBmrSelectFoodListBinding bind(@NonNull View view) {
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
  public static FragBmrSelectFoodListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmrSelectFoodListBinding)bind(component, view, R.layout.frag_bmr_select_food_list);
  }
}
