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

public abstract class BmrSelectExerciseItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExerciseCategoryTitle;

  protected BmrSelectExerciseItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExerciseCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExerciseCategoryTitle = tvExerciseCategoryTitle;
  }

  @NonNull
  public static BmrSelectExerciseItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bmr_select_exercise_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BmrSelectExerciseItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmrSelectExerciseItemviewBinding>inflateInternal(inflater, R.layout.bmr_select_exercise_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static BmrSelectExerciseItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bmr_select_exercise_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BmrSelectExerciseItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BmrSelectExerciseItemviewBinding>inflateInternal(inflater, R.layout.bmr_select_exercise_itemview, null, false, component);
  }

  public static BmrSelectExerciseItemviewBinding bind(@NonNull View view) {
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
  public static BmrSelectExerciseItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BmrSelectExerciseItemviewBinding)bind(component, view, R.layout.bmr_select_exercise_itemview);
  }
}
