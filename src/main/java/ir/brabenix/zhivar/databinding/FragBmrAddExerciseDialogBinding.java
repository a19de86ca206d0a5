package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragBmrAddExerciseDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBmrExerciseDialogSubmit;

  @NonNull
  public final AppCompatEditText etAddExerciseDialogTime;

  @NonNull
  public final TextView tvAddExerciseDialogCalories;

  protected FragBmrAddExerciseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBmrExerciseDialogSubmit,
      AppCompatEditText etAddExerciseDialogTime,
      TextView tvAddExerciseDialogCalories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBmrExerciseDialogSubmit = btnAddBmrExerciseDialogSubmit;
    this.etAddExerciseDialogTime = etAddExerciseDialogTime;
    this.tvAddExerciseDialogCalories = tvAddExerciseDialogCalories;
  }

  @NonNull
  public static FragBmrAddExerciseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmr_add_exercise_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBmrAddExerciseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmrAddExerciseDialogBinding>inflateInternal(inflater, R.layout.frag_bmr_add_exercise_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmrAddExerciseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmr_add_exercise_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBmrAddExerciseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragBmrAddExerciseDialogBinding>inflateInternal(inflater, R.layout.frag_bmr_add_exercise_dialog, null, false, component);
  }

  public static FragBmrAddExerciseDialogBinding bind(@NonNull View view) {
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
  public static FragBmrAddExerciseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmrAddExerciseDialogBinding)bind(component, view, R.layout.frag_bmr_add_exercise_dialog);
  }
}
