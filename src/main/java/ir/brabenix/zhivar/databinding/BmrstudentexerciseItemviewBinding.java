/*
 * Holds typed references to the views of the bmrstudentexercise_itemview layout: one row with a
 * delete button, a progress bar for the delete, a name text, two unit texts and a divider. Callers
 * get an instance in one of two ways: inflate the layout with an inflate overload, or wrap a view
 * that already exists with bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the matching overload that takes one. The class is
 * abstract, so a concrete subclass hands the found views to the protected constructor, which
 * stores each one once in a final field.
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

public abstract class BmrstudentexerciseItemviewBinding extends ViewDataBinding {
  /**
   * All six view fields are final, so a binding keeps the same view objects for its whole life; a
   * recycled row reuses them rather than looking them up again.
   */
  @NonNull
  public final ImageButton bmrExerciseBtnDelete;

  @NonNull
  public final ProgressBar bmrExerciseDeleteProgress;

  @NonNull
  public final TextView tvBmrAddExerciseName;

  @NonNull
  public final TextView tvExerciseUnit;

  @NonNull
  public final TextView tvSolidExerciseUnit;

  @NonNull
  public final View vListDivider;

  /**
   * The view arguments come in the same order as the fields are declared. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields by it.
   */
  protected BmrstudentexerciseItemviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton bmrExerciseBtnDelete,
      ProgressBar bmrExerciseDeleteProgress, TextView tvBmrAddExerciseName,
      TextView tvExerciseUnit, TextView tvSolidExerciseUnit, View vListDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmrExerciseBtnDelete = bmrExerciseBtnDelete;
    this.bmrExerciseDeleteProgress = bmrExerciseDeleteProgress;
    this.tvBmrAddExerciseName = tvBmrAddExerciseName;
    this.tvExerciseUnit = tvExerciseUnit;
    this.tvSolidExerciseUnit = tvSolidExerciseUnit;
    this.vListDivider = vListDivider;
  }

  /**
   * root supplies layout params for the inflated row even when attachToRoot is false. For a list
   * row, attachToRoot is usually false, because the list adds the row itself.
   */
  @NonNull
  public static BmrstudentexerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bmrstudentexercise_itemview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BmrstudentexerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bmrstudentexercise_itemview through DataBindingUtil with
    // the given component and returns the binding of the new tree.
    return ViewDataBinding.<BmrstudentexerciseItemviewBinding>inflateInternal(inflater, R.layout.bmrstudentexercise_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static BmrstudentexerciseItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from a parent at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bmrstudentexercise_itemview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BmrstudentexerciseItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same inflation as the four-argument overload, fixed to root null and
    // attachToRoot false.
    return ViewDataBinding.<BmrstudentexerciseItemviewBinding>inflateInternal(inflater, R.layout.bmrstudentexercise_itemview, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout and has no binding yet.
   */
  public static BmrstudentexerciseItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BmrstudentexerciseItemviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed is this class's own, so the binding looked up for it can be cast to
    // this type.
    return (BmrstudentexerciseItemviewBinding)bind(component, view, R.layout.bmrstudentexercise_itemview);
  }
}
