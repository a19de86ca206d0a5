/*
 * Exposes the views of the item_shop_address layout as final fields: the content card, name,
 * phone, city and postal code texts, a selection radio button, and a delete icon inside a
 * SwipeRevealLayout. Static factories inflate the layout or wrap an already inflated view, and
 * return the concrete subclass built for it. No bindable variable is declared, so callers write
 * address data into these views and handle swipe, delete and selection through them directly.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ir.brabenix.zhivar.R;

public abstract class ItemShopAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView postCode;

  @NonNull
  public final RadioButton radioView;

  @NonNull
  public final ImageView swipeDelete;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * All eight views are fixed at construction; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemShopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardView, TextView city, TextView name, TextView phone, TextView postCode,
      RadioButton radioView, ImageView swipeDelete, SwipeRevealLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.city = city;
    this.name = name;
    this.phone = phone;
    this.postCode = postCode;
    this.radioView = radioView;
    this.swipeDelete = swipeDelete;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<ItemShopAddressBinding>inflateInternal(inflater, R.layout.item_shop_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved.
    return ViewDataBinding.<ItemShopAddressBinding>inflateInternal(inflater, R.layout.item_shop_address, null, false, component);
  }

  public static ItemShopAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_shop_address, as in a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_shop_address.
    return (ItemShopAddressBinding)bind(component, view, R.layout.item_shop_address);
  }
}
