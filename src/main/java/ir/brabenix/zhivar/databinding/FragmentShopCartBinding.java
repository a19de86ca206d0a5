/*
 * Holds final references to the views of the fragment_shop_cart layout. These include a
 * NestedScrollView and RecyclerView, several TextViews, a MaterialCardView, ConstraintLayouts, a
 * LottieAnimationView inside a FrameLayout, a ShimmerFrameLayout, a CustomSwipeRefreshLayout and
 * the nested toolbar binding. The protected constructor receives every view in one long parameter
 * list and assigns each to its field. The static inflate and bind methods produce instances from
 * the layout resource or from an existing view tree. Two fields are nullable, so code touching
 * them must check first.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentShopCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final TextView deleteCart;

  @NonNull
  public final TextView detailsPrice;

  @NonNull
  public final LinearLayoutCompat emptyCartLayout;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final FrameLayout frameProgressbar;

  @NonNull
  public final ImageView imageH;

  /**
   * Nullable, unlike most fields here. This view may be missing from some configurations of the
   * layout, so check it for null before every use.
   */
  @Nullable
  public final ImageView imgToman;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final MaterialCardView location;

  @NonNull
  public final TextView numberProducts;

  @NonNull
  public final ConstraintLayout parentAddress;

  @NonNull
  public final ConstraintLayout parentlayout;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ConstraintLayout payLayout;

  /**
   * Also nullable, so guard each access the same way as imgToman.
   */
  @Nullable
  public final TextView priceSymbol;

  /**
   * Animation view that sits inside frameProgressbar. Showing or hiding the frame affects both.
   */
  @NonNull
  public final LottieAnimationView progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * This is a binding object, not a view, so the toolbar's widgets are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  @NonNull
  public final TextView txtList;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Arguments arrive in field order. Many share a type, such as TextView or ConstraintLayout, so a
   * swapped pair would compile yet wire the wrong view.
   */
  protected FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, AppCompatImageView appCompatImageView, AppBarLayout appbar,
      CoordinatorLayout coordinatorLayout2, TextView deleteCart, TextView detailsPrice,
      LinearLayoutCompat emptyCartLayout, TextView finalPrice, FrameLayout frameProgressbar,
      ImageView imageH, ImageView imgToman, LinearLayoutCompat linearLayoutCompat2,
      MaterialCardView location, TextView numberProducts, ConstraintLayout parentAddress,
      ConstraintLayout parentlayout, TextView pay, ConstraintLayout payLayout,
      TextView priceSymbol, LottieAnimationView progressbar, RecyclerView recycler,
      NestedScrollView scrollview, ShimmerFrameLayout shimmerLayout,
      CustomSwipeRefreshLayout swipeRefresh, LayoutShopToolbarBinding toolbar, TextView txtList,
      View view2) {
    // _localFieldCount sizes the base class's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appCompatImageView = appCompatImageView;
    this.appbar = appbar;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.deleteCart = deleteCart;
    this.detailsPrice = detailsPrice;
    this.emptyCartLayout = emptyCartLayout;
    this.finalPrice = finalPrice;
    this.frameProgressbar = frameProgressbar;
    this.imageH = imageH;
    this.imgToman = imgToman;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.location = location;
    this.numberProducts = numberProducts;
    this.parentAddress = parentAddress;
    this.parentlayout = parentlayout;
    this.pay = pay;
    this.payLayout = payLayout;
    this.priceSymbol = priceSymbol;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtList = txtList;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shop_cart under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the root detached, with no layout params from
    // a container.
    return ViewDataBinding.<FragmentShopCartBinding>inflateInternal(inflater, R.layout.fragment_shop_cart, null, false, component);
  }

  public static FragmentShopCartBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the concrete subclass from the layout id. The cast narrows the
    // return type.
    return (FragmentShopCartBinding)bind(component, view, R.layout.fragment_shop_cart);
  }
}
