package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors;

public abstract class RowFactorListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFactorDate;

  @NonNull
  public final TextView tvFactorDescription;

  @NonNull
  public final TextView tvFactorFee;

  @NonNull
  public final TextView tvFactorSerial;

  @Bindable
  protected Factors mFactor;

  protected RowFactorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFactorDate,
      TextView tvFactorDescription,
      TextView tvFactorFee,
      TextView tvFactorSerial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFactorDate = tvFactorDate;
    this.tvFactorDescription = tvFactorDescription;
    this.tvFactorFee = tvFactorFee;
    this.tvFactorSerial = tvFactorSerial;
  }

  public abstract void setFactor(@Nullable Factors factor);

  @Nullable
  public Factors getFactor() {
    return mFactor;
  }

  @NonNull
  public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_factor_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFactorListBinding>inflateInternal(inflater, R.layout.row_factor_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_factor_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowFactorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFactorListBinding>inflateInternal(inflater, R.layout.row_factor_list, null, false, component);
  }

  public static RowFactorListBinding bind(@NonNull View view) {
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
  public static RowFactorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFactorListBinding)bind(component, view, R.layout.row_factor_list);
  }
}
