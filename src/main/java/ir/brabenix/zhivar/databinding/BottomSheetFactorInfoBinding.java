/*
 * Binds the bottom_sheet_factor_info layout, a sheet with a RecyclerView list and four texts for
 * date, serial number, total cost and payment type. A binding is obtained either by inflating the
 * layout through an inflate overload or by wrapping existing views with bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones with a component parameter. A
 * concrete subclass stores the found views through the protected constructor into final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class BottomSheetFactorInfoBinding extends ViewDataBinding {
  /**
   * rcFactorInfoList still needs a layout manager and an adapter set by the caller before it shows
   * rows.
   */
  @NonNull
  public final RecyclerView rcFactorInfoList;

  @NonNull
  public final TextView tvFactorDate;

  @NonNull
  public final TextView tvFactorSerialNumber;

  @NonNull
  public final TextView tvFactorTotalCost;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * The arguments match the field declarations one for one, in order. _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  protected BottomSheetFactorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcFactorInfoList, TextView tvFactorDate,
      TextView tvFactorSerialNumber, TextView tvFactorTotalCost, TextView tvPaymentType) {
    // The super constructor must run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcFactorInfoList = rcFactorInfoList;
    this.tvFactorDate = tvFactorDate;
    this.tvFactorSerialNumber = tvFactorSerialNumber;
    this.tvFactorTotalCost = tvFactorTotalCost;
    this.tvPaymentType = tvPaymentType;
  }

  /**
   * root gives the sheet's root its layout params. attachToRoot decides whether the sheet is also
   * added to root.
   */
  @NonNull
  public static BottomSheetFactorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_factor_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetFactorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.bottom_sheet_factor_info through DataBindingUtil and returns the new
    // binding.
    return ViewDataBinding.<BottomSheetFactorInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_factor_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFactorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_factor_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetFactorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the parented overload, but with root null and attachToRoot false.
    return ViewDataBinding.<BottomSheetFactorInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_factor_info, null, false, component);
  }

  public static BottomSheetFactorInfoBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetFactorInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed is this class's own, so the cast to BottomSheetFactorInfoBinding holds.
    return (BottomSheetFactorInfoBinding)bind(component, view, R.layout.bottom_sheet_factor_info);
  }
}
