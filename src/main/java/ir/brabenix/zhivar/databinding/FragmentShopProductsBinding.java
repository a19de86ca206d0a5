/*
 * Holds typed references to the views of the fragment_shop_products layout and creates the
 * binding. It either inflates that layout or wraps a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart, which does the work through ViewDataBinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentShopProductsBinding extends ViewDataBinding {
  public final TextView filter;

  public final ConstraintLayout parentLayout;

  public final RecyclerView recycler;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView sort;

  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for an included toolbar layout, not a plain view.
   */
  public final LayoutShopToolbarBinding toolbar;

  public final View view;

  /**
   * The fields are final and set once here. Arguments come in alphabetical field order, and two
   * share the TextView type, so swapping filter and sort would still compile.
   */
  protected FragmentShopProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filter, ConstraintLayout parentLayout, RecyclerView recycler,
      ShimmerFrameLayout shimmerLayout, TextView sort, CustomSwipeRefreshLayout swipeRefresh,
      LayoutShopToolbarBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.parentLayout = parentLayout;
    this.recycler = recycler;
    this.shimmerLayout = shimmerLayout;
    this.sort = sort;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.view = view;
  }

  @NonNull
  public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shop_products under root; attachToRoot decides whether the new view is
    // added to root or only takes its layout params.
    return ViewDataBinding.<FragmentShopProductsBinding>inflateInternal(inflater, R.layout.fragment_shop_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<FragmentShopProductsBinding>inflateInternal(inflater, R.layout.fragment_shop_products, null, false, component);
  }

  public static FragmentShopProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_shop_products layout, because the result is cast to
    // this type.
    return (FragmentShopProductsBinding)bind(component, view, R.layout.fragment_shop_products);
  }
}
