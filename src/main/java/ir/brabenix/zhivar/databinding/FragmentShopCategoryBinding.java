/*
 * Declares the abstract binding for the fragment_shop_category layout. The constructor keeps four
 * views, the included toolbar binding among them, as public final fields, and the static factories
 * build an instance from a LayoutInflater or an existing View. Each overload without a component
 * argument fetches DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one, which makes the actual inflateInternal or bind call.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerShopCategory;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final com.reginald.swiperefresh.CustomSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding toolbar;

    /**
     * Subclasses pass views already found in the inflated tree; _localFieldCount sizes
     * ViewDataBinding's table of observed fields.
     */
    protected FragmentShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerShopCategory
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , com.reginald.swiperefresh.CustomSwipeRefreshLayout swipeRefresh
            , ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerShopCategory = recyclerShopCategory;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_shop_category and casts the result to this abstract type.
        return (FragmentShopCategoryBinding)ViewDataBinding.inflateInternal(inflater, ir.brabenix.zhivar.R.layout.fragment_shop_category, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root as
        // well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentShopCategoryBinding)ViewDataBinding.inflateInternal(inflater, ir.brabenix.zhivar.R.layout.fragment_shop_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopCategoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (FragmentShopCategoryBinding)bind(bindingComponent, view, ir.brabenix.zhivar.R.layout.fragment_shop_category);
    }
}
