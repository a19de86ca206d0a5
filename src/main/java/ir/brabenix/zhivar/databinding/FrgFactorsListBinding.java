/*
 * Declares what the frg_factors_list layout exposes to callers: the included bottom-sheet binding,
 * the factor list RecyclerView and one bindable adapter variable. The static inflate and bind
 * methods go through ViewDataBinding with the default component. A concrete subclass supplies
 * setFactorsAdapter and does the binding work.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsAdapter;

public abstract class FrgFactorsListBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetFactorInfoBinding bottomSheetFactorInfo;

  @NonNull
  public final RecyclerView rcFactorList;

  /**
   * Holds the last adapter passed to setFactorsAdapter. The getter returns it unchanged, and it
   * stays null until a subclass setter runs.
   */
  @Bindable
  protected ShoppingFactorsAdapter mFactorsAdapter;

  protected FrgFactorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetFactorInfoBinding bottomSheetFactorInfo, RecyclerView rcFactorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFactorInfo = bottomSheetFactorInfo;
    this.rcFactorList = rcFactorList;
  }

  public abstract void setFactorsAdapter(@Nullable ShoppingFactorsAdapter factorsAdapter);

  @Nullable
  public ShoppingFactorsAdapter getFactorsAdapter() {
    return mFactorsAdapter;
  }

  @NonNull
  public static FrgFactorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the layout is inflated with no parent and is not
    // attached. The caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgFactorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFactorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates frg_factors_list and returns the matching subclass instance. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<FrgFactorsListBinding>inflateInternal(inflater, R.layout.frg_factors_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrgFactorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgFactorsListBinding>inflateInternal(inflater, R.layout.frg_factors_list, null, false, component);
  }

  public static FrgFactorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgFactorsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated frg_factors_list, and the base result is cast
    // to this type.
    return (FrgFactorsListBinding)bind(component, view, R.layout.frg_factors_list);
  }
}
