/*
 * Finds the 44 view slots and nested bindings of the layout once from the inflated tree, then
 * forwards each binding lifecycle step to eleven included bindings: invalidate, pending check,
 * lifecycle owner and execute. The layout has no variables or expressions, so a binding pass only
 * clears the dirty mask and runs the included bindings. Construction runs in a fixed order:
 * mapBindings fills a slot array, the base constructor copies the public fields from it, then the
 * private fields are set, the included bindings are registered as contained, the root is tagged,
 * and invalidateAll schedules the first pass. mDirtyFlags is the shared state, always read or
 * written under synchronized(this); bit 0x1 marks a toolbar change and 0x2 a full invalidation.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.brabenix.zhivar.R;

public class FragmentShopDetailsProductBindingImpl extends FragmentShopDetailsProductBinding {

    /**
     * For each tagged container slot, this lists the names, target slots and layout ids of the
     * layouts included inside it, so mapBindings can build nested bindings there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 44 is the size of the slot array: 0–6 are tagged containers, 7–17 are included bindings,
        // and 18–43 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Example: container slot 1 (later cast to shimmerSlider) holds one
        // shimmer_shop_rectangle2 include, whose binding lands in slot 7 and becomes mboundView1.
        sIncludes.setIncludes(1, new String[]{"shimmer_shop_rectangle2"}, new int[]{7},
                new int[]{R.layout.shimmer_shop_rectangle2});
        sIncludes.setIncludes(2, new String[]{"layout_shop_toolbar"}, new int[]{8},
                new int[]{R.layout.layout_shop_toolbar});
        sIncludes.setIncludes(3, new String[]{"shimmer_shop_rectangle2"}, new int[]{9},
                new int[]{R.layout.shimmer_shop_rectangle2});
        sIncludes.setIncludes(4, new String[]{"shimmer_shop_rectangle2", "shimmer_shop_rectangle2"}, new int[]{10, 11},
                new int[]{R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2});
        // Container slot 5 holds five copies of the same include, placed in slots 12–16; these
        // become mboundView51 to mboundView55.
        sIncludes.setIncludes(5, new String[]{"shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2"},
                new int[]{12, 13, 14, 15, 16},
                new int[]{R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2});
        sIncludes.setIncludes(6, new String[]{"shimmer_shop_rectangle2"}, new int[]{17},
                new int[]{R.layout.shimmer_shop_rectangle2});
        // Maps view resource ids to slots 18–43, for views that carry an id but no binding tag;
        // mapBindings looks them up by id while walking the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 18);
        sViewsWithIds.put(R.id.coordinatorLayout2, 19);
        sViewsWithIds.put(R.id.appbar_details, 20);
        sViewsWithIds.put(R.id.viewPager_slider, 21);
        sViewsWithIds.put(R.id.dots_indicator, 22);
        sViewsWithIds.put(R.id.tabLayout_details, 23);
        sViewsWithIds.put(R.id.shimmer_tabLayout, 24);
        sViewsWithIds.put(R.id.viewPager_details, 25);
        sViewsWithIds.put(R.id.shimmerLayout_viewPager, 26);
        sViewsWithIds.put(R.id.constraintLayout2, 27);
        sViewsWithIds.put(R.id.viewAddCart, 28);
        sViewsWithIds.put(R.id.addCart, 29);
        sViewsWithIds.put(R.id.layout_number, 30);
        sViewsWithIds.put(R.id.count_product, 31);
        sViewsWithIds.put(R.id.txt_viewCart, 32);
        sViewsWithIds.put(R.id.add_more_cart, 33);
        sViewsWithIds.put(R.id.add, 34);
        sViewsWithIds.put(R.id.number, 35);
        sViewsWithIds.put(R.id.minus, 36);
        sViewsWithIds.put(R.id.info_product, 37);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 38);
        sViewsWithIds.put(R.id.percent_discount, 39);
        sViewsWithIds.put(R.id.txt_real_price, 40);
        sViewsWithIds.put(R.id.img_toman, 41);
        sViewsWithIds.put(R.id.txt_final_price, 42);
        sViewsWithIds.put(R.id.view2, 43);
    }

    /**
     * Private fields are named after the slot of their container. mboundView41 and mboundView42
     * are the first and second includes inside container 4, not slots 41 and 42.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView3;
    @NonNull
    private final LinearLayoutCompat mboundView4;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView41;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView42;
    @NonNull
    private final LinearLayoutCompat mboundView5;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView51;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView52;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView53;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView54;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView55;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView6;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopDetailsProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the whole tree under root once and returns the 44-slot array that the
        // private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private FragmentShopDetailsProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order; each slot index comes
        // from the tables above. For example, add receives bindings[34] because R.id.add maps to
        // 34, and toolbar receives bindings[8], the include inside container 2.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (android.widget.TextView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (com.google.android.material.appbar.AppBarLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
                , (android.widget.TextView) bindings[31]
                , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[22]
                , (android.view.View) bindings[41]
                , (android.widget.TextView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[39]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
                , (com.reginald.swiperefresh.CustomSwipeRefreshLayout) bindings[18]
                , (com.google.android.material.tabs.TabLayout) bindings[23]
                , (ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) bindings[8]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[32]
                , (android.view.View) bindings[43]
                , (android.widget.RelativeLayout) bindings[28]
                , (androidx.viewpager2.widget.ViewPager2) bindings[25]
                , (androidx.viewpager2.widget.ViewPager2) bindings[21]
        );
        // Slot 0 is the layout root. Clearing its tag after mapBindings has read it leaves the tag
        // free for other use.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding for container 1 sits in slot 7, not slot 1; slot 1 holds the shimmer
        // container itself.
        this.mboundView1 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[7];
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests go through this binding's scheduling.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[9];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[10];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[11];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[12];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[13];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[14];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[15];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[16];
        setContainedBinding(this.mboundView55);
        this.mboundView6 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[17];
        setContainedBinding(this.mboundView6);
        // Slots 1, 3 and 6 are tagged containers that are also public fields, so their tags are
        // cleared here. The id-found slots, such as shimmerTabLayout at 24, carry no binding tag
        // to clear.
        this.shimmerLayoutToolbar.setTag(null);
        this.shimmerPrice.setTag(null);
        this.shimmerSlider.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 replaces any pending 0x1, because a full pass already covers the toolbar. The
     * children are invalidated before requestRebind, so a single scheduled pass picks up all of
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        toolbar.invalidateAll();
        mboundView3.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask under the lock first, then each included binding in turn, and
     * returns on the first one that has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passing the same owner to every included binding lets observers inside those layouts follow
     * this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The only tracked local field is id 0, the toolbar, matching the count of 1 given to the base
     * constructor; any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class to schedule a rebind. For any other fieldId, no flag is
     * set and false is returned.
     */
    private boolean onChangeToolbar(ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared under the lock before any child runs, so a change that arrives during
     * the pass sets a fresh flag and leads to another pass. No views are set here because the
     * layout has no expressions; executeBindingsOn only runs each child's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView6);
    }
}
