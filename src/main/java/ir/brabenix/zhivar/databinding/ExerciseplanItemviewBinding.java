/*
 * Holds the views of the exercise plan item layout, which are two TextViews, a divider View, an
 * ImageView and a ProgressBar, all fixed at construction. Static inflate and bind overloads create
 * the binding. Those without a component argument forward with DataBindingUtil's default
 * component, and the rest hand this layout's resource ID to ViewDataBinding.
 */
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

@SuppressWarnings("unchecked")
public abstract class ExerciseplanItemviewBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView exerciseDate;

  @NonNull
  public final ProgressBar exerciseDeleteProgress;

  @NonNull
  public final ImageView ivExerciseDelete;

  @NonNull
  public final TextView tvExercisePlanName;

  /**
   * Each argument is stored once. A subclass passes its views in this parameter order, so
   * reordering the parameters means changing its argument order too.
   */
  protected ExerciseplanItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider2, TextView exerciseDate, ProgressBar exerciseDeleteProgress,
      ImageView ivExerciseDelete, TextView tvExercisePlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.exerciseDate = exerciseDate;
    this.exerciseDeleteProgress = exerciseDeleteProgress;
    this.ivExerciseDelete = ivExerciseDelete;
    this.tvExercisePlanName = tvExercisePlanName;
  }

  @NonNull
  public static ExerciseplanItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExerciseplanItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is also added to root; root may be null.
    return ViewDataBinding.<ExerciseplanItemviewBinding>inflateInternal(inflater, R.layout.exerciseplan_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseplanItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExerciseplanItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the view comes back unattached.
    return ViewDataBinding.<ExerciseplanItemviewBinding>inflateInternal(inflater, R.layout.exerciseplan_itemview, null, false, component);
  }

  public static ExerciseplanItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseplanItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout instead of inflating one.
    return (ExerciseplanItemviewBinding)bind(component, view, R.layout.exerciseplan_itemview);
  }
}
