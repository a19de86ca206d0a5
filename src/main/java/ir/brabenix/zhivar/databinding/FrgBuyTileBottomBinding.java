/*
 * Declares the typed view handle for the frg_buy_tile_bottom layout: one final field per view with
 * an id, plus three nullable Boolean state values (discount check in progress, discount shown,
 * redirecting to payment). Every inflate and bind factory funnels into ViewDataBinding, which
 * returns the binding object for that layout. The setters are abstract, so the concrete binding
 * can record which value changed and schedule a rebind that updates view visibility. Callers
 * inflate or bind first, then set the state values, and reach views through the fields.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.brabenix.zhivar.R;

public abstract class FrgBuyTileBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView JTextView2;

  @NonNull
  public final TextView JTextView3;

  @NonNull
  public final TextView JTextView4;

  @NonNull
  public final LottieAnimationView animRedirecting;

  /**
   * The binding logic hides this button while a discount check runs and shows it otherwise.
   */
  @NonNull
  public final MaterialButton btnCheckDiscount;

  @NonNull
  public final MaterialCardView cvBankPaymentCnt;

  @NonNull
  public final MaterialCardView cvQrCodePaymentCnt;

  @NonNull
  public final MaterialCardView cvUseScore;

  @NonNull
  public final MaterialCardView cvWalletPaymentCnt;

  @NonNull
  public final EditText eTvDiscountCode;

  @NonNull
  public final FrameLayout flCheckCountBtnCnt;

  @NonNull
  public final FrameLayout flEditDiscountCode;

  @NonNull
  public final ImageView imageH;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final AppCompatImageView imvCloseBuyDialog;

  @NonNull
  public final ImageView imvRial;

  @NonNull
  public final ImageView imvScoreIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayout llPaymentMethodsCnt;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView mlDiscountRemain;

  /**
   * Root view of the layout, which the concrete binding takes from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rlBuyTileParent;

  @NonNull
  public final SwitchMaterial swUseScore;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final LinearLayout tvPayWayTitleCnt;

  /**
   * Visible only while showDiscount is true, and GONE when it is false or null.
   */
  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvRemainValue;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvToman;

  @NonNull
  public final TextView tvUseScoreTitle;

  @NonNull
  public final TextView txtAcceptDiscount;

  @NonNull
  public final TextView txtPayDesc;

  /**
   * Boxed so it can be null before any setter runs; the getter returns it as stored, and the
   * binding logic reads null as false.
   */
  @Bindable
  protected Boolean mCheckingDiscountCode;

  /**
   * Drives the visibility of the discount views, with null read as false.
   */
  @Bindable
  protected Boolean mShowDiscount;

  /**
   * Drives the visibility of the redirect view, with null read as false.
   */
  @Bindable
  protected Boolean mRedirectingToPayment;

  /**
   * Stores the views the subclass resolved from the inflated layout; several parameters share a
   * type, so swapping two arguments still compiles but wires the wrong view.
   */
  protected FrgBuyTileBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JTextView2, TextView JTextView3, TextView JTextView4,
      LottieAnimationView animRedirecting, MaterialButton btnCheckDiscount,
      MaterialCardView cvBankPaymentCnt, MaterialCardView cvQrCodePaymentCnt,
      MaterialCardView cvUseScore, MaterialCardView cvWalletPaymentCnt, EditText eTvDiscountCode,
      FrameLayout flCheckCountBtnCnt, FrameLayout flEditDiscountCode, ImageView imageH,
      ImageView imageHistory, ImageView imageView10, ImageView imageView8, ImageView imageView9,
      AppCompatImageView imvCloseBuyDialog, ImageView imvRial, ImageView imvScoreIcon,
      LinearLayoutCompat linearLayoutCompat2, LinearLayout llPaymentMethodsCnt,
      MaterialCardView materialCardView2, MaterialCardView mlDiscountRemain,
      RelativeLayout rlBuyTileParent, SwitchMaterial swUseScore, TextView tvDiscount,
      TextView tvFinalPrice, TextView tvPayWayTitle, LinearLayout tvPayWayTitleCnt,
      TextView tvRealPrice, TextView tvRemainValue, TextView tvScoreInfo, TextView tvToman,
      TextView tvUseScoreTitle, TextView txtAcceptDiscount, TextView txtPayDesc) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.JTextView2 = JTextView2;
    this.JTextView3 = JTextView3;
    this.JTextView4 = JTextView4;
    this.animRedirecting = animRedirecting;
    this.btnCheckDiscount = btnCheckDiscount;
    this.cvBankPaymentCnt = cvBankPaymentCnt;
    this.cvQrCodePaymentCnt = cvQrCodePaymentCnt;
    this.cvUseScore = cvUseScore;
    this.cvWalletPaymentCnt = cvWalletPaymentCnt;
    this.eTvDiscountCode = eTvDiscountCode;
    this.flCheckCountBtnCnt = flCheckCountBtnCnt;
    this.flEditDiscountCode = flEditDiscountCode;
    this.imageH = imageH;
    this.imageHistory = imageHistory;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imvCloseBuyDialog = imvCloseBuyDialog;
    this.imvRial = imvRial;
    this.imvScoreIcon = imvScoreIcon;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llPaymentMethodsCnt = llPaymentMethodsCnt;
    this.materialCardView2 = materialCardView2;
    this.mlDiscountRemain = mlDiscountRemain;
    this.rlBuyTileParent = rlBuyTileParent;
    this.swUseScore = swUseScore;
    this.tvDiscount = tvDiscount;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvPayWayTitleCnt = tvPayWayTitleCnt;
    this.tvRealPrice = tvRealPrice;
    this.tvRemainValue = tvRemainValue;
    this.tvScoreInfo = tvScoreInfo;
    this.tvToman = tvToman;
    this.tvUseScoreTitle = tvUseScoreTitle;
    this.txtAcceptDiscount = txtAcceptDiscount;
    this.txtPayDesc = txtPayDesc;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the visibility change
   * lands on the next binding pass rather than at once.
   */
  public abstract void setCheckingDiscountCode(Boolean CheckingDiscountCode);

  /**
   * Returns the last value passed to the setter, or null if none has been set yet.
   */
  public Boolean getCheckingDiscountCode() {
    return mCheckingDiscountCode;
  }

  public abstract void setShowDiscount(Boolean ShowDiscount);

  public Boolean getShowDiscount() {
    return mShowDiscount;
  }

  public abstract void setRedirectingToPayment(Boolean RedirectingToPayment);

  public Boolean getRedirectingToPayment() {
    return mRedirectingToPayment;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static FrgBuyTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not cast to
   * "androidx.databinding.DataBindingComponent" in your code, you should pass in whatever Object is
   * passed in to this method from your code or pass in null if null is what you receive
   * in your code.
   */
  @Deprecated
  @NonNull
  public static FrgBuyTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frg_buy_tile_bottom; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout parameters and may be null.
    return ViewDataBinding.<FrgBuyTileBottomBinding>inflateInternal(inflater, R.layout.frg_buy_tile_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FrgBuyTileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not cast to
   * "androidx.databinding.DataBindingComponent" in your code, you should pass in whatever Object is
   * passed in to this method from your code or pass in null if null is what you receive
   * in your code.
   */
  @Deprecated
  @NonNull
  public static FrgBuyTileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is never attached here.
    return ViewDataBinding.<FrgBuyTileBottomBinding>inflateInternal(inflater, R.layout.frg_buy_tile_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from frg_buy_tile_bottom instead of inflating a new one.
   */
  public static FrgBuyTileBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not cast to
   * "androidx.databinding.DataBindingComponent" in your code, you should pass in whatever Object is
   * passed in to this method from your code or pass in null if null is what you receive
   * in your code.
   */
  @Deprecated
  public static FrgBuyTileBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, because the base bind is asked for the
    // binding of R.layout.frg_buy_tile_bottom.
    return (FrgBuyTileBottomBinding)bind(component, view, R.layout.frg_buy_tile_bottom);
  }
}
