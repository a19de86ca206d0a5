package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class FragBmrstudentexerciseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBmrstudentexercise;

  @NonNull
  public final RecyclerView listViewBmrAddExercise;

  protected FragBmrstudentexerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBmrstudentexercise,
      RecyclerView listViewBmrAddExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBmrstudentexercise = btnAddBmrstudentexercise;
    this.listViewBmrAddExercise = listViewBmrAddExercise;
  }

  @NonNull
  public static FragBmrstudentexerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmrstudentexercise, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBmrstudentexerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmrstudentexerciseBinding>inflateInternal(inflater, R.layout.frag_bmrstudentexercise, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmrstudentexerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmrstudentexercise, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBmrstudentexerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragBmrstudentexerciseBinding>inflateInternal(inflater, R.layout.frag_bmrstudentexercise, null, false, component);
  }

  public static FragBmrstudentexerciseBinding bind(@NonNull View view) {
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
  public static FragBmrstudentexerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmrstudentexerciseBinding)bind(component, view, R.layout.frag_bmrstudentexercise);
  }
}
