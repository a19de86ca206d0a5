package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FormBuilderCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final TextView checkboxItemTxt;

  protected FormBuilderCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxItem,
      TextView checkboxItemTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxItem = checkboxItem;
    this.checkboxItemTxt = checkboxItemTxt;
  }

  @NonNull
  public static FormBuilderCheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_builder_checkbox_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FormBuilderCheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormBuilderCheckboxItemBinding>inflateInternal(inflater, R.layout.form_builder_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormBuilderCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_builder_checkbox_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FormBuilderCheckboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormBuilderCheckboxItemBinding>inflateInternal(inflater, R.layout.form_builder_checkbox_item, null, false, component);
  }

  public static FormBuilderCheckboxItemBinding bind(@NonNull View view) {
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
  public static FormBuilderCheckboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormBuilderCheckboxItemBinding)bind(component, view, R.layout.form_builder_checkbox_item);
  }
}
