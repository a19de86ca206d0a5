package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class DietplanItemviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dietDeleteProgress;

  @NonNull
  public final TextView dietPlanDate;

  @NonNull
  public final TextView dietPlanName;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivDietDelete;

  protected DietplanItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar dietDeleteProgress,
      TextView dietPlanDate,
      TextView dietPlanName,
      View divider3,
      ImageView ivDietDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dietDeleteProgress = dietDeleteProgress;
    this.dietPlanDate = dietPlanDate;
    this.dietPlanName = dietPlanName;
    this.divider3 = divider3;
    this.ivDietDelete = ivDietDelete;
  }

  @NonNull
  public static DietplanItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dietplan_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DietplanItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DietplanItemviewBinding>inflateInternal(inflater, R.layout.dietplan_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static DietplanItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dietplan_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DietplanItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DietplanItemviewBinding>inflateInternal(inflater, R.layout.dietplan_itemview, null, false, component);
  }

  public static DietplanItemviewBinding bind(@NonNull View view) {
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
  public static DietplanItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DietplanItemviewBinding)bind(component, view, R.layout.dietplan_itemview);
  }
}
