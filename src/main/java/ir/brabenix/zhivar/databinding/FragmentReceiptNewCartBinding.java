/*
 * Declares typed references to the views of the new receipt cart layout, plus static entry points
 * that inflate that layout or bind to one already inflated. A subclass constructor maps the
 * inflated views and passes them in, and every public final field then keeps that reference for
 * the life of the binding. The inflate overloads hand the layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import ir.brabenix.zhivar.R;

/**
 * Abstract, so a concrete subclass decides how inflated views map onto these fields and what runs
 * on each rebind.
 */
public abstract class FragmentReceiptNewCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView detailsPrice;

  @NonNull
  public final TextInputEditText edtDiscount;

  @NonNull
  public final TextView factorCode;

  @NonNull
  public final TextView factorDate;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView finalPriceCart;

  @NonNull
  public final FrameLayout frameProgressbar;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final TextInputLayout inputDiscount;

  @NonNull
  public final MaterialCardView layoutFactor;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final TextView numberDetailsPrice;

  @NonNull
  public final TextView numberProducts;

  @NonNull
  public final LinearLayoutCompat parentLayoutPaymentDetails;

  @NonNull
  public final ConstraintLayout parentLayoutRecycler;

  @NonNull
  public final LinearLayoutCompat parentLayoutTips;

  @NonNull
  public final ConstraintLayout parentlayout;

  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView price;

  /**
   * No variant of this layout has price_symbol, so both implementations pass null here.
   */
  @Nullable
  public final TextView priceSymbol;

  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout tips;

  /**
   * This holds the binding of an included layout rather than a plain view, so the toolbar's own
   * views are reached through it. The concrete class also forwards invalidation and rebinds to it.
   */
  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  @NonNull
  public final TextView transferee;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtFactorCode;

  @NonNull
  public final TextView txtFactorDate;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtList;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTransferee;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the field order, and subclasses pass views positionally. Swapping two
   * arguments of the same type, such as any two TextViews, still compiles but wires the wrong view
   * to a field.
   */
  protected FragmentReceiptNewCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, AppCompatImageView appCompatImageView2, TextView btnPay,
      TextView changeAddress, TextView detailsPrice, TextInputEditText edtDiscount,
      TextView factorCode, TextView factorDate, TextView finalPrice, TextView finalPriceCart,
      FrameLayout frameProgressbar, ImageView imgToman, TextInputLayout inputDiscount,
      MaterialCardView layoutFactor, LinearLayoutCompat linearLayoutCompat2,
      TextView numberDetailsPrice, TextView numberProducts,
      LinearLayoutCompat parentLayoutPaymentDetails, ConstraintLayout parentLayoutRecycler,
      LinearLayoutCompat parentLayoutTips, ConstraintLayout parentlayout,
      ConstraintLayout payLayout, TextView phoneNumber, TextView price, TextView priceSymbol,
      LottieAnimationView progressbar, RecyclerView recycler, NestedScrollView scrollview,
      CustomSwipeRefreshLayout swipeRefresh, TextView textView6, ConstraintLayout tips,
      LayoutShopToolbarBinding toolbar, TextView transferee, TextView txtAddress,
      TextView txtDetails, TextView txtFactorCode, TextView txtFactorDate, TextView txtFinalPrice,
      TextView txtList, TextView txtPhoneNumber, TextView txtPrice, TextView txtTransferee,
      View view, View view2) {
    // _localFieldCount tells the superclass how many observed local fields to track. The concrete
    // class passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnPay = btnPay;
    this.changeAddress = changeAddress;
    this.detailsPrice = detailsPrice;
    this.edtDiscount = edtDiscount;
    this.factorCode = factorCode;
    this.factorDate = factorDate;
    this.finalPrice = finalPrice;
    this.finalPriceCart = finalPriceCart;
    this.frameProgressbar = frameProgressbar;
    this.imgToman = imgToman;
    this.inputDiscount = inputDiscount;
    this.layoutFactor = layoutFactor;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.numberDetailsPrice = numberDetailsPrice;
    this.numberProducts = numberProducts;
    this.parentLayoutPaymentDetails = parentLayoutPaymentDetails;
    this.parentLayoutRecycler = parentLayoutRecycler;
    this.parentLayoutTips = parentLayoutTips;
    this.parentlayout = parentlayout;
    this.payLayout = payLayout;
    this.phoneNumber = phoneNumber;
    this.price = price;
    // This is the only assignment here whose field is marked Nullable. Every other field is
    // NonNull-annotated.
    this.priceSymbol = priceSymbol;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.swipeRefresh = swipeRefresh;
    this.textView6 = textView6;
    this.tips = tips;
    this.toolbar = toolbar;
    this.transferee = transferee;
    this.txtAddress = txtAddress;
    this.txtDetails = txtDetails;
    this.txtFactorCode = txtFactorCode;
    this.txtFactorDate = txtFactorDate;
    this.txtFinalPrice = txtFinalPrice;
    this.txtList = txtList;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPrice = txtPrice;
    this.txtTransferee = txtTransferee;
    this.view = view;
    // No null checks are made, so these annotations rely on the caller supplying every view its
    // layout has.
    this.view2 = view2;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentReceiptNewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is passed on unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentReceiptNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the binding's root is a detached view the caller
    // must add to a hierarchy.
    return ViewDataBinding.<FragmentReceiptNewCartBinding>inflateInternal(inflater, R.layout.fragment_receipt_new_cart, null, false, component);
  }

  /**
   * Suited to a fragment or list item that has a parent. With attachToRoot false, the parent only
   * supplies layout parameters and the caller adds the root itself.
   */
  @NonNull
  public static FragmentReceiptNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptNewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptNewCartBinding>inflateInternal(inflater, R.layout.fragment_receipt_new_cart, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_receipt_new_cart. The lookup is keyed by that
   * layout id, so the view must come from it.
   */
  public static FragmentReceiptNewCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptNewCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding of this type for the given layout id.
    return (FragmentReceiptNewCartBinding)bind(component, view, R.layout.fragment_receipt_new_cart);
  }
}
