/*
 * Gives typed access to the views of the bmrstudentfoodprogram_itemview layout: a food row with a
 * delete button, a delete progress bar, the food name, two unit texts and a list divider. A
 * binding comes either from inflating the layout through an inflate overload or from wrapping an
 * inflated row with bind. Every overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart that takes one. Only a concrete
 * subclass can call the protected constructor, and it fills each final field once.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class BmrstudentfoodprogramItemviewBinding extends ViewDataBinding {
  /**
   * The fields are final and set only in the constructor, so they stay tied to the row's original
   * views.
   */
  @NonNull
  public final ImageButton bmrFoodBtnDelete;

  @NonNull
  public final ProgressBar bmrFoodDeleteProgress;

  @NonNull
  public final TextView tvBmrFoodName;

  @NonNull
  public final TextView tvFoodUnit;

  @NonNull
  public final TextView tvSolidFoodUnit;

  @NonNull
  public final View vListDivider;

  /**
   * The parameters follow the field order. The count of observed fields goes straight to
   * ViewDataBinding.
   */
  protected BmrstudentfoodprogramItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton bmrFoodBtnDelete, ProgressBar bmrFoodDeleteProgress,
      TextView tvBmrFoodName, TextView tvFoodUnit, TextView tvSolidFoodUnit, View vListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmrFoodBtnDelete = bmrFoodBtnDelete;
    this.bmrFoodDeleteProgress = bmrFoodDeleteProgress;
    this.tvBmrFoodName = tvBmrFoodName;
    this.tvFoodUnit = tvFoodUnit;
    this.tvSolidFoodUnit = tvSolidFoodUnit;
    this.vListDivider = vListDivider;
  }

  /**
   * Passing the parent lets the inflater build the row's layout params from it. attachToRoot then
   * chooses whether the row is also added to that parent.
   */
  @NonNull
  public static BmrstudentfoodprogramItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bmrstudentfoodprogram_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BmrstudentfoodprogramItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.bmrstudentfoodprogram_itemview through
    // ViewDataBinding.inflateInternal, using the component given, which may be null.
    return ViewDataBinding.<BmrstudentfoodprogramItemviewBinding>inflateInternal(inflater, R.layout.bmrstudentfoodprogram_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static BmrstudentfoodprogramItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent view, the default component is fetched here and passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bmrstudentfoodprogram_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BmrstudentfoodprogramItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation runs with root null and attachToRoot false, so the returned root is detached and
    // has no parent layout params.
    return ViewDataBinding.<BmrstudentfoodprogramItemviewBinding>inflateInternal(inflater, R.layout.bmrstudentfoodprogram_itemview, null, false, component);
  }

  /**
   * bind wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static BmrstudentfoodprogramItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BmrstudentfoodprogramItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this file's layout id, which is why the result can be cast to
    // BmrstudentfoodprogramItemviewBinding.
    return (BmrstudentfoodprogramItemviewBinding)bind(component, view, R.layout.bmrstudentfoodprogram_itemview);
  }
}
