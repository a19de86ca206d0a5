package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FormRadioGroupElementBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupContainer;

  @NonNull
  public final TextView tvFormLabel;

  protected FormRadioGroupElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroupContainer,
      TextView tvFormLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupContainer = radioGroupContainer;
    this.tvFormLabel = tvFormLabel;
  }

  @NonNull
  public static FormRadioGroupElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_radio_group_element, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FormRadioGroupElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormRadioGroupElementBinding>inflateInternal(inflater, R.layout.form_radio_group_element, root, attachToRoot, component);
  }

  @NonNull
  public static FormRadioGroupElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_radio_group_element, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FormRadioGroupElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormRadioGroupElementBinding>inflateInternal(inflater, R.layout.form_radio_group_element, null, false, component);
  }

  public static FormRadioGroupElementBinding bind(@NonNull View view) {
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
  public static FormRadioGroupElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormRadioGroupElementBinding)bind(component, view, R.layout.form_radio_group_element);
  }
}
