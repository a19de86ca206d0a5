/*
 * Exposes the views of the fragment_shop_address layout as final fields: a
 * CustomSwipeRefreshLayout, a CoordinatorLayout with an AppBarLayout, a RelativeLayout, a
 * RecyclerView, a LinearLayoutCompat with an image, and the nested binding of the included
 * layout_shop_toolbar. Callers get an instance from inflate, which builds the tree from the
 * resource, or from bind, which wraps an existing tree. Subclasses look the views up and hand them
 * to the protected constructor.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentShopAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addAddress;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final LinearLayoutCompat emptyAddressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * This is a binding object rather than a view, so the toolbar's own views are reached through
   * it. The subclasses forward lifecycle, invalidation and rebind calls to it.
   */
  @NonNull
  public final LayoutShopToolbarBinding toolbar;

  /**
   * Parameter order must match the field order. Several arguments share supertypes, so a swapped
   * pair can still compile yet wire the wrong view.
   */
  protected FragmentShopAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addAddress, AppCompatImageView appCompatImageView, AppBarLayout appbar,
      CoordinatorLayout coordinatorLayout2, LinearLayoutCompat emptyAddressLayout,
      RecyclerView recycler, CustomSwipeRefreshLayout swipeRefresh,
      LayoutShopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.appCompatImageView = appCompatImageView;
    this.appbar = appbar;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.emptyAddressLayout = emptyAddressLayout;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shop_address under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentShopAddressBinding>inflateInternal(inflater, R.layout.fragment_shop_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is detached and takes
    // no layout params from a container.
    return ViewDataBinding.<FragmentShopAddressBinding>inflateInternal(inflater, R.layout.fragment_shop_address, null, false, component);
  }

  public static FragmentShopAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Given the layout id, ViewDataBinding resolves the concrete subclass for this view. The cast
    // narrows the return type.
    return (FragmentShopAddressBinding)bind(component, view, R.layout.fragment_shop_address);
  }
}
