package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.model.painandgain.remote.ExerciseProgramResult;

public abstract class ItemExerciseProgramBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ProgressBar exerciseDeleteProgress;

  @NonNull
  public final View root;

  @Bindable
  protected ExerciseProgramResult mProgram;

  protected ItemExerciseProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete,
      Button btnShare,
      ProgressBar exerciseDeleteProgress,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.exerciseDeleteProgress = exerciseDeleteProgress;
    this.root = root;
  }

  public abstract void setProgram(@Nullable ExerciseProgramResult program);

  @Nullable
  public ExerciseProgramResult getProgram() {
    return mProgram;
  }

  @NonNull
  public static ItemExerciseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_exercise_program, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemExerciseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseProgramBinding>inflateInternal(inflater, R.layout.item_exercise_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_exercise_program, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemExerciseProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExerciseProgramBinding>inflateInternal(inflater, R.layout.item_exercise_program, null, false, component);
  }

  public static ItemExerciseProgramBinding bind(@NonNull View view) {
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
  public static ItemExerciseProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExerciseProgramBinding)bind(component, view, R.layout.item_exercise_program);
  }
}
