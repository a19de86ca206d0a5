package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FormBuilderRadioItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioItem;

  @NonNull
  public final TextView radioItemTxt;

  protected FormBuilderRadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioItem,
      TextView radioItemTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioItem = radioItem;
    this.radioItemTxt = radioItemTxt;
  }

  @NonNull
  public static FormBuilderRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_builder_radio_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FormBuilderRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormBuilderRadioItemBinding>inflateInternal(inflater, R.layout.form_builder_radio_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormBuilderRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_builder_radio_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FormBuilderRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormBuilderRadioItemBinding>inflateInternal(inflater, R.layout.form_builder_radio_item, null, false, component);
  }

  public static FormBuilderRadioItemBinding bind(@NonNull View view) {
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
  public static FormBuilderRadioItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormBuilderRadioItemBinding)bind(component, view, R.layout.form_builder_radio_item);
  }
}
