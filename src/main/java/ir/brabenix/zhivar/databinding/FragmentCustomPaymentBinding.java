/*
 * Declares the typed view fields and two nullable Boolean layout variables for the custom payment
 * layout, together with the entry points that produce a binding for it. Every inflate and bind
 * overload funnels into a deprecated variant that takes the binding component as Object. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor and implements the two abstract setters,
 * which store into the protected fields that the getters read.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.brabenix.zhivar.R;

/**
 * Subclasses pass every view already cast to its type. The fields are final, so each view
 * reference stays fixed for the lifetime of the binding.
 */
public abstract class FragmentCustomPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckDiscount;

  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final CardView cvUseScore;

  @NonNull
  public final TextView eTvDiscountCode;

  @NonNull
  public final AppCompatEditText etCustomAmount;

  @NonNull
  public final FrameLayout flEditDiscountCode;

  @NonNull
  public final AppCompatImageView imvCloseDialog;

  @NonNull
  public final LinearLayout llSuggestedPrices;

  @NonNull
  public final MaterialCardView mcvPrice1;

  @NonNull
  public final MaterialCardView mcvPrice2;

  @NonNull
  public final MaterialCardView mcvPrice3;

  @NonNull
  public final RelativeLayout rlCustomPaymentParent;

  @NonNull
  public final SwitchCompat swUseScore;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvScoreInfo;

  /**
   * This is null until a setter runs, because Boolean fields default to null. Callers that unbox
   * getCheckingDiscountCode() must check for null first.
   */
  @Bindable
  protected Boolean mCheckingDiscountCode;

  /**
   * This has the same null default as mCheckingDiscountCode and is written by
   * setRedirectingToPayment in the subclass.
   */
  @Bindable
  protected Boolean mRedirectingToPayment;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes 0
   * here.
   */
  protected FragmentCustomPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckDiscount,
      Button btnConfirmPayment,
      CardView cvUseScore,
      TextView eTvDiscountCode,
      AppCompatEditText etCustomAmount,
      FrameLayout flEditDiscountCode,
      AppCompatImageView imvCloseDialog,
      LinearLayout llSuggestedPrices,
      MaterialCardView mcvPrice1,
      MaterialCardView mcvPrice2,
      MaterialCardView mcvPrice3,
      RelativeLayout rlCustomPaymentParent,
      SwitchCompat swUseScore,
      TextView tvDialogTitle,
      TextView tvFinalPrice,
      TextView tvPrice1,
      TextView tvPrice2,
      TextView tvPrice3,
      TextView tvRealPrice,
      TextView tvScoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckDiscount = btnCheckDiscount;
    this.btnConfirmPayment = btnConfirmPayment;
    this.cvUseScore = cvUseScore;
    this.eTvDiscountCode = eTvDiscountCode;
    this.etCustomAmount = etCustomAmount;
    this.flEditDiscountCode = flEditDiscountCode;
    this.imvCloseDialog = imvCloseDialog;
    this.llSuggestedPrices = llSuggestedPrices;
    this.mcvPrice1 = mcvPrice1;
    this.mcvPrice2 = mcvPrice2;
    this.mcvPrice3 = mcvPrice3;
    this.rlCustomPaymentParent = rlCustomPaymentParent;
    this.swUseScore = swUseScore;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvRealPrice = tvRealPrice;
    this.tvScoreInfo = tvScoreInfo;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies property listeners and
   * requests a rebind, so observers hear of the change and do not just see a changed field.
   */
  public abstract void setCheckingDiscountCode(@Nullable Boolean checkingDiscountCode);

  /**
   * Returns the last stored value, which is null before any set.
   */
  @Nullable
  public Boolean getCheckingDiscountCode() {
    return mCheckingDiscountCode;
  }

  /**
   * Follows the same store, notify and rebind sequence as setCheckingDiscountCode, but uses its
   * own dirty bit.
   */
  public abstract void setRedirectingToPayment(@Nullable Boolean redirectingToPayment);

  @Nullable
  public Boolean getRedirectingToPayment() {
    return mRedirectingToPayment;
  }

  /**
   * Inflates into root with the default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller must add the view.
   */
  @NonNull
  public static FragmentCustomPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_custom_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_custom_payment selects which binding class the library
    // builds, which is why the generic result can be typed as this class.
    return ViewDataBinding.<FragmentCustomPaymentBinding>inflateInternal(inflater, R.layout.fragment_custom_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentCustomPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_custom_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentCustomPaymentBinding>inflateInternal(inflater, R.layout.fragment_custom_payment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentCustomPaymentBinding bind(@NonNull View view) {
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
  public static FragmentCustomPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id routes the lookup to this layout's binding class.
    return (FragmentCustomPaymentBinding)bind(component, view, R.layout.fragment_custom_payment);
  }
}
