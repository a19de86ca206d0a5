/*
 * Base binding for the program dialog layout that exposes five non-null TextViews, handed in by a
 * concrete subclass from the mapped layout. The inflate and bind overloads without a component
 * pass the default DataBindingComponent to the versions that take one, and those inflate or bind
 * R.layout.fragment_programshowdialog through ViewDataBinding.
 */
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

public abstract class FragmentProgramshowdialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgramDate;

  @NonNull
  public final TextView tvProgramDescription;

  @NonNull
  public final TextView tvProgramDescriptionSolid;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvProgramTitleSolid;

  /**
   * The binding component, root and local field count go to ViewDataBinding, and the five views
   * are kept as given.
   */
  protected FragmentProgramshowdialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProgramDate, TextView tvProgramDescription, TextView tvProgramDescriptionSolid,
      TextView tvProgramTitle, TextView tvProgramTitleSolid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgramDate = tvProgramDate;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgramDescriptionSolid = tvProgramDescriptionSolid;
    this.tvProgramTitle = tvProgramTitle;
    this.tvProgramTitleSolid = tvProgramTitleSolid;
  }

  @NonNull
  public static FragmentProgramshowdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated view is added to root;
    // otherwise root only supplies layout parameters, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramshowdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramshowdialogBinding>inflateInternal(inflater, R.layout.fragment_programshowdialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramshowdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramshowdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view is detached and the
    // caller must add it.
    return ViewDataBinding.<FragmentProgramshowdialogBinding>inflateInternal(inflater, R.layout.fragment_programshowdialog, null, false, component);
  }

  public static FragmentProgramshowdialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramshowdialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to the fragment_programshowdialog
    // layout.
    return (FragmentProgramshowdialogBinding)bind(component, view, R.layout.fragment_programshowdialog);
  }
}
