/*
 * Holds typed, non-null references to the views of the fragment_shop_details_product layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in a ViewDataBinding helper that is given this layout's resource id, and that
 * helper picks the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component. All fields are final and set once in the constructor, so
 * each reference stays fixed for the binding's lifetime. The toolbar field is a nested binding for
 * an included layout, not a view.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

/**
 * Abstract base that callers use as the binding type, so they never name the implementing class
 * that locates the views.
 */
public abstract class FragmentShopDetailsProductBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView add;

    @NonNull
    public final android.widget.TextView addCart;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addMoreCart;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarDetails;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout2;

    @NonNull
    public final android.widget.TextView countProduct;

    /**
     * Dots indicator widget, typed to the third-party class so callers can attach it to a pager
     * without casting.
     */
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator;

    /**
     * Typed only as a plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final android.view.View imgToman;

    @NonNull
    public final android.widget.TextView infoProduct;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNumber;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView minus;

    @NonNull
    public final android.widget.TextView number;

    @NonNull
    public final android.widget.TextView percentDiscount;

    /**
     * These ShimmerFrameLayout containers come from the shimmer library; callers reach its start
     * and stop methods through these fields.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutToolbar;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutViewPager;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerPrice;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerSlider;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerTabLayout;

    /**
     * Refresh container from a third-party library, typed to that library's class rather than an
     * AndroidX one.
     */
    @NonNull
    public final com.reginald.swiperefresh.CustomSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayoutDetails;

    /**
     * Nested binding for an included layout; its views are reached through this object, not
     * through fields on this class.
     */
    @NonNull
    public final ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding toolbar;

    @NonNull
    public final android.widget.TextView txtFinalPrice;

    @NonNull
    public final android.widget.TextView txtRealPrice;

    @NonNull
    public final android.widget.TextView txtViewCart;

    @NonNull
    public final android.view.View view2;

    @NonNull
    public final android.widget.RelativeLayout viewAddCart;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerDetails;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerSlider;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the implementing
     * class passes 1, for the toolbar binding. The view arguments must arrive in this exact order
     * because each one is assigned straight to the field of the same name.
     */
    protected FragmentShopDetailsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                androidx.appcompat.widget.AppCompatImageView add, android.widget.TextView addCart,
                                                androidx.constraintlayout.widget.ConstraintLayout addMoreCart,
                                                com.google.android.material.appbar.AppBarLayout appbarDetails,
                                                androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
                                                androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout2,
                                                android.widget.TextView countProduct,
                                                com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator dotsIndicator,
                                                android.view.View imgToman, android.widget.TextView infoProduct,
                                                androidx.constraintlayout.widget.ConstraintLayout layoutNumber,
                                                androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2,
                                                androidx.appcompat.widget.AppCompatImageView minus, android.widget.TextView number,
                                                android.widget.TextView percentDiscount,
                                                com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutToolbar,
                                                com.facebook.shimmer.ShimmerFrameLayout shimmerLayoutViewPager,
                                                com.facebook.shimmer.ShimmerFrameLayout shimmerPrice,
                                                com.facebook.shimmer.ShimmerFrameLayout shimmerSlider,
                                                com.facebook.shimmer.ShimmerFrameLayout shimmerTabLayout,
                                                com.reginald.swiperefresh.CustomSwipeRefreshLayout swipeRefresh,
                                                com.google.android.material.tabs.TabLayout tabLayoutDetails,
                                                ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding toolbar,
                                                android.widget.TextView txtFinalPrice, android.widget.TextView txtRealPrice,
                                                android.widget.TextView txtViewCart, android.view.View view2,
                                                android.widget.RelativeLayout viewAddCart,
                                                androidx.viewpager2.widget.ViewPager2 viewPagerDetails,
                                                androidx.viewpager2.widget.ViewPager2 viewPagerSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.addCart = addCart;
        this.addMoreCart = addMoreCart;
        this.appbarDetails = appbarDetails;
        this.constraintLayout2 = constraintLayout2;
        this.coordinatorLayout2 = coordinatorLayout2;
        this.countProduct = countProduct;
        this.dotsIndicator = dotsIndicator;
        this.imgToman = imgToman;
        this.infoProduct = infoProduct;
        this.layoutNumber = layoutNumber;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.minus = minus;
        this.number = number;
        this.percentDiscount = percentDiscount;
        this.shimmerLayoutToolbar = shimmerLayoutToolbar;
        this.shimmerLayoutViewPager = shimmerLayoutViewPager;
        this.shimmerPrice = shimmerPrice;
        this.shimmerSlider = shimmerSlider;
        this.shimmerTabLayout = shimmerTabLayout;
        this.swipeRefresh = swipeRefresh;
        this.tabLayoutDetails = tabLayoutDetails;
        this.toolbar = toolbar;
        this.txtFinalPrice = txtFinalPrice;
        this.txtRealPrice = txtRealPrice;
        this.txtViewCart = txtViewCart;
        this.view2 = view2;
        this.viewAddCart = viewAddCart;
        this.viewPagerDetails = viewPagerDetails;
        this.viewPagerSlider = viewPagerSlider;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated root is added to root; when
     * false, root only supplies layout params. With a null root, no params are applied.
     */
    @NonNull
    public static FragmentShopDetailsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil using this layout id, which returns the
        // binding class registered for that layout; the type argument only fixes the return type.
        return ViewDataBinding.<FragmentShopDetailsProductBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.fragment_shop_details_product, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentShopDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Same as the parent-less overload above, but with an explicit component; the null root
        // means no layout params are applied to the inflated root.
        return ViewDataBinding.<FragmentShopDetailsProductBinding>inflateInternal(inflater, R.layout.fragment_shop_details_product, null, false, component);
    }

    /**
     * The view must be the root of a view tree inflated from fragment_shop_details_product,
     * because the layout id passed below decides which binding class is built.
     */
    public static FragmentShopDetailsProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopDetailsProductBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast holds only because the layout id maps to a subclass of this type; a view from
        // another layout would yield a different binding or fail.
        return (FragmentShopDetailsProductBinding) bind(component, view, R.layout.fragment_shop_details_product);
    }
}
