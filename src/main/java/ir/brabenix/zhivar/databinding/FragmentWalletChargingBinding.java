package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentWalletChargingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendPayReq;

  @NonNull
  public final AppCompatEditText etChargeCost;

  @NonNull
  public final CardView mcv100QuickCash;

  @NonNull
  public final CardView mcv150QuickCash;

  @NonNull
  public final CardView mcv50QuickCash;

  @NonNull
  public final TextView tv100QuickCash;

  @NonNull
  public final TextView tv150QuickCash;

  @NonNull
  public final TextView tv50QuickCash;

  @NonNull
  public final View waitingForPay;

  protected FragmentWalletChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendPayReq,
      AppCompatEditText etChargeCost,
      CardView mcv100QuickCash,
      CardView mcv150QuickCash,
      CardView mcv50QuickCash,
      TextView tv100QuickCash,
      TextView tv150QuickCash,
      TextView tv50QuickCash,
      View waitingForPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPayReq = btnSendPayReq;
    this.etChargeCost = etChargeCost;
    this.mcv100QuickCash = mcv100QuickCash;
    this.mcv150QuickCash = mcv150QuickCash;
    this.mcv50QuickCash = mcv50QuickCash;
    this.tv100QuickCash = tv100QuickCash;
    this.tv150QuickCash = tv150QuickCash;
    this.tv50QuickCash = tv50QuickCash;
    this.waitingForPay = waitingForPay;
  }

  @NonNull
  public static FragmentWalletChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_charging, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWalletChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletChargingBinding>inflateInternal(inflater, R.layout.fragment_wallet_charging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_charging, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWalletChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletChargingBinding>inflateInternal(inflater, R.layout.fragment_wallet_charging, null, false, component);
  }

  public static FragmentWalletChargingBinding bind(@NonNull View view) {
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
  public static FragmentWalletChargingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletChargingBinding)bind(component, view, R.layout.fragment_wallet_charging);
  }
}
