/*
 * Holds typed references to the views of the fragment_shop_sub_category layout and builds the
 * binding. These include a swipe-refresh container, scroll containers, two RecyclerViews and
 * shimmer placeholders. The binding is made either by inflating that layout or by wrapping a root
 * view that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which delegate to ViewDataBinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.reginald.swiperefresh.CustomSwipeRefreshLayout;

import ir.brabenix.zhivar.R;

public abstract class FragmentShopSubCategoryBinding extends ViewDataBinding {
  public final ShimmerFrameLayout categoryShimmerLayout;

  public final HorizontalScrollView horizontalScrollView;

  public final LinearLayoutCompat parentCategoryShimmer;

  /**
   * The root container here is a CoordinatorLayout, while parentLayoutRecycler below is a
   * ConstraintLayout.
   */
  public final CoordinatorLayout parentLayout;

  public final ConstraintLayout parentLayoutRecycler;

  public final LinearLayoutCompat parentLayoutSubCategoryMap;

  /**
   * Shares its NestedScrollView type with scrollview, so the two are told apart only by argument
   * position.
   */
  public final NestedScrollView parentProductsShimmer;

  public final ShimmerFrameLayout productsShimmerLayout;

  public final RecyclerView recyclerProducts;

  public final NestedScrollView scrollview;

  public final RecyclerView subCategoryRecycler;

  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Arguments come in alphabetical field order and are stored once in final fields. Four pairs
   * share a type: ShimmerFrameLayout, LinearLayoutCompat, NestedScrollView and RecyclerView. A
   * swapped pair would still compile, so the subclass must keep this exact order.
   */
  protected FragmentShopSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout categoryShimmerLayout,
      HorizontalScrollView horizontalScrollView, LinearLayoutCompat parentCategoryShimmer,
      CoordinatorLayout parentLayout, ConstraintLayout parentLayoutRecycler,
      LinearLayoutCompat parentLayoutSubCategoryMap, NestedScrollView parentProductsShimmer,
      ShimmerFrameLayout productsShimmerLayout, RecyclerView recyclerProducts,
      NestedScrollView scrollview, RecyclerView subCategoryRecycler,
      CustomSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryShimmerLayout = categoryShimmerLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.parentCategoryShimmer = parentCategoryShimmer;
    this.parentLayout = parentLayout;
    this.parentLayoutRecycler = parentLayoutRecycler;
    this.parentLayoutSubCategoryMap = parentLayoutSubCategoryMap;
    this.parentProductsShimmer = parentProductsShimmer;
    this.productsShimmerLayout = productsShimmerLayout;
    this.recyclerProducts = recyclerProducts;
    this.scrollview = scrollview;
    this.subCategoryRecycler = subCategoryRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the deprecated overload can do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_shop_sub_category under root; attachToRoot decides whether the view is
    // added to root or only takes its layout params.
    return ViewDataBinding.<FragmentShopSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no container layout params; the
    // caller attaches it later.
    return ViewDataBinding.<FragmentShopSubCategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_sub_category, null, false, component);
  }

  public static FragmentShopSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_shop_sub_category layout, because the result is cast
    // to this type.
    return (FragmentShopSubCategoryBinding)bind(component, view, R.layout.fragment_shop_sub_category);
  }
}
