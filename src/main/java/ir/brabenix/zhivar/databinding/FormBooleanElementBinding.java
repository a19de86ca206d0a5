package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FormBooleanElementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBoolean;

  @NonNull
  public final AppCompatImageView ivToolTip;

  @NonNull
  public final LinearLayout llLabelCnt;

  @NonNull
  public final TextView tvBooleanTitle;

  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView tvFormTextInputError;

  @NonNull
  public final TextView tvStarField;

  protected FormBooleanElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoolean,
      AppCompatImageView ivToolTip,
      LinearLayout llLabelCnt,
      TextView tvBooleanTitle,
      TextView tvFormLabel,
      TextView tvFormTextInputError,
      TextView tvStarField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoolean = cbBoolean;
    this.ivToolTip = ivToolTip;
    this.llLabelCnt = llLabelCnt;
    this.tvBooleanTitle = tvBooleanTitle;
    this.tvFormLabel = tvFormLabel;
    this.tvFormTextInputError = tvFormTextInputError;
    this.tvStarField = tvStarField;
  }

  @NonNull
  public static FormBooleanElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_boolean_element, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FormBooleanElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormBooleanElementBinding>inflateInternal(inflater, R.layout.form_boolean_element, root, attachToRoot, component);
  }

  @NonNull
  public static FormBooleanElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.form_boolean_element, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FormBooleanElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FormBooleanElementBinding>inflateInternal(inflater, R.layout.form_boolean_element, null, false, component);
  }

  public static FormBooleanElementBinding bind(@NonNull View view) {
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
  public static FormBooleanElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormBooleanElementBinding)bind(component, view, R.layout.form_boolean_element);
  }
}
