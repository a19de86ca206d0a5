/*
 * Binds the views of a product-details layout that stores no variables. The public constructor has
 * mapBindings collect 44 views and nested bindings into an array. The private constructor hands
 * the named slots to the superclass and keeps the rest in private fields. Eleven nested bindings
 * come from included layouts: one toolbar and ten shimmer_shop_rectangle2 placeholders.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all of
 * them. The only state of its own is mDirtyFlags, guarded by synchronized(this): invalidateAll and
 * onChangeToolbar set it and executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentShopDetailsProductBindingLdltrImpl extends FragmentShopDetailsProductBinding {

    /**
     * Tells mapBindings which slots hold included layouts: for each parent slot it lists the
     * include names, the slots the nested bindings go into and their layout ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 44 to match the slot count passed to mapBindings, so slots 0 to 43 exist, with
        // slot 0 the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_shop_rectangle2"},
            new int[] {6},
            new int[] {R.layout.shimmer_shop_rectangle2});
        sIncludes.setIncludes(2, 
            new String[] {"layout_shop_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_shop_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"shimmer_shop_rectangle2"},
            new int[] {8},
            new int[] {R.layout.shimmer_shop_rectangle2});
        // Slot 4 holds two shimmer_shop_rectangle2 includes, whose bindings land in slots 9 and
        // 10.
        sIncludes.setIncludes(4, 
            new String[] {"shimmer_shop_rectangle2", "shimmer_shop_rectangle2"},
            new int[] {9, 10},
            new int[] {R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2});
        sIncludes.setIncludes(5, 
            new String[] {"shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2"},
            new int[] {11, 12, 13, 14, 15, 16},
            new int[] {R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2});
        // Maps view ids to slots for views found by id rather than by tag, such as R.id.add to
        // slot 35; slots 17 to 43 are all filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 17);
        sViewsWithIds.put(R.id.coordinatorLayout2, 18);
        sViewsWithIds.put(R.id.appbar_details, 19);
        sViewsWithIds.put(R.id.viewPager_slider, 20);
        sViewsWithIds.put(R.id.dots_indicator, 21);
        sViewsWithIds.put(R.id.tabLayout_details, 22);
        sViewsWithIds.put(R.id.shimmer_tabLayout, 23);
        sViewsWithIds.put(R.id.viewPager_details, 24);
        sViewsWithIds.put(R.id.shimmerLayout_viewPager, 25);
        sViewsWithIds.put(R.id.constraintLayout2, 26);
        sViewsWithIds.put(R.id.viewAddCart, 27);
        sViewsWithIds.put(R.id.addCart, 28);
        sViewsWithIds.put(R.id.layout_number, 29);
        sViewsWithIds.put(R.id.count_product, 30);
        sViewsWithIds.put(R.id.txt_viewCart, 31);
        sViewsWithIds.put(R.id.add_more_cart, 32);
        sViewsWithIds.put(R.id.minus, 33);
        sViewsWithIds.put(R.id.number, 34);
        sViewsWithIds.put(R.id.add, 35);
        sViewsWithIds.put(R.id.info_product, 36);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 37);
        sViewsWithIds.put(R.id.txt_real_price, 38);
        sViewsWithIds.put(R.id.percent_discount, 39);
        sViewsWithIds.put(R.id.img_toman, 40);
        sViewsWithIds.put(R.id.txt_final_price, 41);
        sViewsWithIds.put(R.id.shimmer_price, 42);
        sViewsWithIds.put(R.id.view2, 43);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    /**
     * The trailing digit numbers the include inside its parent slot: mboundView41 and mboundView42
     * are the first and second includes of slot 4, read from slots 9 and 10.
     */
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView41;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView42;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView51;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView52;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView53;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView54;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView55;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView56;

    /**
     * The views are gathered into a 44-slot array before the private constructor runs, so the
     * super call can pick each one out by slot.
     */
    public FragmentShopDetailsProductBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentShopDetailsProductBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding handled in
        // onFieldChange. Every other argument is cast from its slot, for example slot 35
        // (R.id.add) to AppCompatImageView and slot 7 to the included toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[21]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[42]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (com.reginald.swiperefresh.CustomSwipeRefreshLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[43]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so it is not left on the view.
        this.mboundView0.setTag(null);
        // The include under slot 1 was mapped to slot 6. Slot 1 itself is a ShimmerFrameLayout
        // passed to the superclass.
        this.mboundView1 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[6];
        // Registers the nested binding as contained in this one, so a rebind request on it is
        // routed through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[9];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[10];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[11];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[12];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[13];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[14];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[15];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[16];
        setContainedBinding(this.mboundView56);
        // These two superclass views have their mapping tags cleared, like the private ones above.
        this.shimmerLayoutToolbar.setTag(null);
        this.shimmerSlider.setTag(null);
        // The toolbar field belongs to the superclass, so only its containment is registered here.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Java runs the field initializer after super returns, so mDirtyFlags is all ones at this
        // point. This call narrows it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending toolbar bit, but executeBindings
                // reads no individual bits, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        // The nested bindings keep their own dirty state, so each is invalidated separately.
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
        mboundView56.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the nested bindings are then
        // checked outside it, and the first one with pending work returns true.
        synchronized(this) {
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
        if (mboundView56.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so every nested binding follows the same lifecycle as this one.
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
        mboundView56.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change sets bit 0x1 and returns true. A change to any single property of the
     * toolbar is ignored and returns false.
     */
    private boolean onChangeToolbar(ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding Toolbar, int fieldId) {
        // 0 is the id for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during this pass
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Nothing of this layout's own is bound; only the nested bindings execute, in the same
        // order in which they are invalidated.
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
        executeBindingsOn(mboundView56);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
