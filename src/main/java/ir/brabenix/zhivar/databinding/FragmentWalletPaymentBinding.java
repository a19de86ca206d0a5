/*
 * Holds typed references to every view of the wallet payment layout together with one nullable
 * loading flag. It offers static entry points that either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one, which hands R.layout.fragment_wallet_payment
 * to ViewDataBinding. The constructor only stores views that a subclass has already located.
 * setIsLoading is left to the subclass so it can record the change and schedule a rebind, while
 * getIsLoading just reads the stored value.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.brabenix.zhivar.R;

public abstract class FragmentWalletPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirmPayment;

  @NonNull
  public final MaterialCardView cvBalance;

  @NonNull
  public final MaterialCardView cvPaymentDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDiscountRow;

  @NonNull
  public final RelativeLayout rlScoreRow;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvScoreAmount;

  @NonNull
  public final TextView tvShortageInfo;

  @NonNull
  public final TextView tvTilePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Last value handed to setIsLoading, null until the first call; the concrete class in this
   * package reads null the same as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The views arrive in this fixed parameter order, so a subclass must pass its found views in
   * exactly this sequence or fields get the wrong view; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentWalletPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirmPayment, MaterialCardView cvBalance, MaterialCardView cvPaymentDetails,
      View divider, AppCompatImageView imvClose, ProgressBar progressBar,
      RelativeLayout rlDiscountRow, RelativeLayout rlScoreRow, TextView tvBalanceLabel,
      TextView tvDiscountAmount, TextView tvFinalPrice, TextView tvScoreAmount,
      TextView tvShortageInfo, TextView tvTilePrice, TextView tvTitle, TextView tvWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPayment = btnConfirmPayment;
    this.cvBalance = cvBalance;
    this.cvPaymentDetails = cvPaymentDetails;
    this.divider = divider;
    this.imvClose = imvClose;
    this.progressBar = progressBar;
    this.rlDiscountRow = rlDiscountRow;
    this.rlScoreRow = rlScoreRow;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvFinalPrice = tvFinalPrice;
    this.tvScoreAmount = tvScoreAmount;
    this.tvShortageInfo = tvShortageInfo;
    this.tvTilePrice = tvTilePrice;
    this.tvTitle = tvTitle;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Implementations store the value in mIsLoading and mark the binding for a rebind; the views
   * change on the next binding pass, not inside this call.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    // Returns only what was stored, not the current state of any view, so it is null before the
    // first setIsLoading call.
    return mIsLoading;
  }

  @NonNull
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (if non-null)
    // only supplies layout parameters and the caller must add the view itself.
    return (FragmentWalletPaymentBinding)ViewDataBinding.<FragmentWalletPaymentBinding>inflateInternal(inflater, R.layout.fragment_wallet_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached and no parent layout parameters apply.
    return (FragmentWalletPaymentBinding)ViewDataBinding.<FragmentWalletPaymentBinding>inflateInternal(inflater, R.layout.fragment_wallet_payment, null, false, component);
  }

  public static FragmentWalletPaymentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the layout id so the library builds the matching concrete binding around the given
    // view.
    return (FragmentWalletPaymentBinding)bind(component, view, R.layout.fragment_wallet_payment);
  }
}
