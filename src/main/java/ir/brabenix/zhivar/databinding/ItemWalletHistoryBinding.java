/*
 * Holds typed references to the deposit and withdraw icons, two LinearLayouts and the amount,
 * date, time and title labels of item_wallet_history. It offers the same inflate and bind
 * factories as the other bindings in this package. Overloads without a component argument use
 * DataBindingUtil's default component. They then reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, which return an instance whose views were set through
 * the protected constructor.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemWalletHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWalletDeposit;

  @NonNull
  public final ImageView ivWalletWithdraw;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvWalletDate;

  @NonNull
  public final TextView tvWalletTime;

  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Fields are assigned in parameter order, and a subclass must pass views in that same order. The
   * list has two ImageViews, two LinearLayouts and four TextViews, so swapping two views of the
   * same type still compiles but binds the wrong view to the field.
   */
  protected ItemWalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWalletDeposit, ImageView ivWalletWithdraw, LinearLayout ll1, LinearLayout ll2,
      TextView tvWalletAmount, TextView tvWalletDate, TextView tvWalletTime,
      TextView tvWalletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWalletDeposit = ivWalletDeposit;
    this.ivWalletWithdraw = ivWalletWithdraw;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletDate = tvWalletDate;
    this.tvWalletTime = tvWalletTime;
    this.tvWalletTitle = tvWalletTitle;
  }

  /**
   * Inflates item_wallet_history using root for layout parameters; when attachToRoot is true the
   * new view is also added to root.
   */
  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletHistoryBinding>inflateInternal(inflater, R.layout.item_wallet_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is returned detached and without layout parameters
   * from its root element's layout_ attributes.
   */
  @Deprecated
  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletHistoryBinding>inflateInternal(inflater, R.layout.item_wallet_history, null, false, component);
  }

  /**
   * Wraps an already inflated item_wallet_history view; the cast in the two-argument form assumes
   * the view's tag belongs to that layout.
   */
  public static ItemWalletHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletHistoryBinding)bind(component, view, R.layout.item_wallet_history);
  }
}
