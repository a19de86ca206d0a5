/*
 * Base binding for the receipt cart layout, exposing six views (a loading animation, a pay button,
 * the cart list and three price texts) and two bindable variables, a cart adapter and a loading
 * flag. Concrete subclasses implement the setters. The getters here only return the stored fields,
 * so they give null until a setter has run. Static inflate and bind helpers build the binding for
 * R.layout.fragment_receipt_cart, and the overloads without a component use the default one.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.ui.fragment.shop.receipt.ReceiptCartAdapter;

public abstract class FragmentReceiptCartBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final AppCompatButton btnShopGoPay;

  @NonNull
  public final RecyclerView rvReceiptCartList;

  @NonNull
  public final TextView tvReceiptPayablePrice;

  @NonNull
  public final TextView tvReceiptPriceFromScore;

  @NonNull
  public final TextView tvReceiptTotalPrice;

  /**
   * Protected so a subclass setter can store the adapter that getReceiptCartAdapter returns; it is
   * null until set.
   */
  @Bindable
  protected ReceiptCartAdapter mReceiptCartAdapter;

  /**
   * A boxed Boolean, so null stands for a loading state that has not been set yet.
   */
  @Bindable
  protected Boolean mLoading;

  protected FragmentReceiptCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLoading, AppCompatButton btnShopGoPay, RecyclerView rvReceiptCartList,
      TextView tvReceiptPayablePrice, TextView tvReceiptPriceFromScore,
      TextView tvReceiptTotalPrice) {
    // The superclass receives the local field count; the six views are then stored as given and
    // are declared non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.btnShopGoPay = btnShopGoPay;
    this.rvReceiptCartList = rvReceiptCartList;
    this.tvReceiptPayablePrice = tvReceiptPayablePrice;
    this.tvReceiptPriceFromScore = tvReceiptPriceFromScore;
    this.tvReceiptTotalPrice = tvReceiptTotalPrice;
  }

  /**
   * Abstract, so storing the adapter and updating any views bound to it are left to the concrete
   * subclass.
   */
  public abstract void setReceiptCartAdapter(@Nullable ReceiptCartAdapter receiptCartAdapter);

  @Nullable
  public ReceiptCartAdapter getReceiptCartAdapter() {
    return mReceiptCartAdapter;
  }

  /**
   * Abstract like the adapter setter; getLoading reflects whatever the subclass stores in
   * mLoading.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentReceiptCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the new view is added to root; otherwise
    // root at most supplies layout parameters.
    return ViewDataBinding.<FragmentReceiptCartBinding>inflateInternal(inflater, R.layout.fragment_receipt_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentReceiptCartBinding>inflateInternal(inflater, R.layout.fragment_receipt_cart, null, false, component);
  }

  public static FragmentReceiptCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must have been inflated from the
    // fragment_receipt_cart layout.
    return (FragmentReceiptCartBinding)bind(component, view, R.layout.fragment_receipt_cart);
  }
}
