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

public abstract class FragBmrstudentfoodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBmrStudentFood;

  @NonNull
  public final RecyclerView listViewBmrStudentFood;

  protected FragBmrstudentfoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBmrStudentFood,
      RecyclerView listViewBmrStudentFood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBmrStudentFood = btnAddBmrStudentFood;
    this.listViewBmrStudentFood = listViewBmrStudentFood;
  }

  @NonNull
  public static FragBmrstudentfoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmrstudentfood, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBmrstudentfoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBmrstudentfoodBinding>inflateInternal(inflater, R.layout.frag_bmrstudentfood, root, attachToRoot, component);
  }

  @NonNull
  public static FragBmrstudentfoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bmrstudentfood, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBmrstudentfoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragBmrstudentfoodBinding>inflateInternal(inflater, R.layout.frag_bmrstudentfood, null, false, component);
  }

  public static FragBmrstudentfoodBinding bind(@NonNull View view) {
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
  public static FragBmrstudentfoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragBmrstudentfoodBinding)bind(component, view, R.layout.frag_bmrstudentfood);
  }
}
