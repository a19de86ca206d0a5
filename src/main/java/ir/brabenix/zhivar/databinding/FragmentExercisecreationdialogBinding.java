package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentExercisecreationdialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExerciseAddSubmit;

  @NonNull
  public final Button btnSendLoading;

  @NonNull
  public final AppCompatEditText etExerciseAddDescription;

  @NonNull
  public final AppCompatEditText etExerciseCreateTitle;

  protected FragmentExercisecreationdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExerciseAddSubmit,
      Button btnSendLoading,
      AppCompatEditText etExerciseAddDescription,
      AppCompatEditText etExerciseCreateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExerciseAddSubmit = btnExerciseAddSubmit;
    this.btnSendLoading = btnSendLoading;
    this.etExerciseAddDescription = etExerciseAddDescription;
    this.etExerciseCreateTitle = etExerciseCreateTitle;
  }

  @NonNull
  public static FragmentExercisecreationdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_exercisecreationdialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExercisecreationdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExercisecreationdialogBinding>inflateInternal(inflater, R.layout.fragment_exercisecreationdialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExercisecreationdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_exercisecreationdialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExercisecreationdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExercisecreationdialogBinding>inflateInternal(inflater, R.layout.fragment_exercisecreationdialog, null, false, component);
  }

  public static FragmentExercisecreationdialogBinding bind(@NonNull View view) {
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
  public static FragmentExercisecreationdialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExercisecreationdialogBinding)bind(component, view, R.layout.fragment_exercisecreationdialog);
  }
}
