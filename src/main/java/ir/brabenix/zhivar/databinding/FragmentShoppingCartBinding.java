/*
 * Declares the fields and entry points of the binding for the fragment_shopping_cart layout. It
 * holds seven view references fixed at construction and seven bindable variables whose abstract
 * setters a subclass must implement. Plain getters return whatever each variable field currently
 * holds. The static inflate and bind overloads all resolve the same layout id through the binding
 * library and differ only in the parent view, attach flag and component they pass.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.cart.ShoppingCartAdapter;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final AppCompatButton btnShopGoProfile;

  @NonNull
  public final AppCompatCheckBox chScoreToPay;

  @NonNull
  public final CoordinatorLayout clRootLayout;

  @NonNull
  public final LinearLayout llScoreToPayCtn;

  @NonNull
  public final RelativeLayout rlScoreToPayContainer;

  @NonNull
  public final RecyclerView rvShoppingList;

  @Bindable
  protected ShoppingCartAdapter mShoppingAdapter;

  /**
   * The int fields default to 0 and the Boolean and String fields to null until a setter stores a
   * value, so callers of getLoading or getScorePayEnable must handle null.
   */
  @Bindable
  protected int mTotalScoreToMoney;

  @Bindable
  protected int mScoreToPay;

  @Bindable
  protected String mScoreName;

  @Bindable
  protected Boolean mScorePayEnable;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mCoinName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already located and are stored once in final fields.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLoading, AppCompatButton btnShopGoProfile,
      AppCompatCheckBox chScoreToPay, CoordinatorLayout clRootLayout, LinearLayout llScoreToPayCtn,
      RelativeLayout rlScoreToPayContainer, RecyclerView rvShoppingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.btnShopGoProfile = btnShopGoProfile;
    this.chScoreToPay = chScoreToPay;
    this.clRootLayout = clRootLayout;
    this.llScoreToPayCtn = llScoreToPayCtn;
    this.rlScoreToPayContainer = rlScoreToPayContainer;
    this.rvShoppingList = rvShoppingList;
  }

  public abstract void setShoppingAdapter(@Nullable ShoppingCartAdapter shoppingAdapter);

  public abstract void setTotalScoreToMoney(int totalScoreToMoney);

  public abstract void setScoreToPay(int scoreToPay);

  public abstract void setScoreName(@Nullable String scoreName);

  public abstract void setScorePayEnable(@Nullable Boolean scorePayEnable);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setCoinName(@Nullable String coinName);

  @Nullable
  public ShoppingCartAdapter getShoppingAdapter() {
    return mShoppingAdapter;
  }

  public int getTotalScoreToMoney() {
    return mTotalScoreToMoney;
  }

  public int getScoreToPay() {
    return mScoreToPay;
  }

  @Nullable
  public String getScoreName() {
    return mScoreName;
  }

  @Nullable
  public Boolean getScorePayEnable() {
    return mScorePayEnable;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public String getCoinName() {
    return mCoinName;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shopping_cart into root, attaching it only if
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated without a parent and left unattached.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_shopping_cart, since bind looks up or
    // creates the binding for that layout id.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
