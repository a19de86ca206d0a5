/*
 * Binds the same shop sub-category layout as FragmentShopSubCategoryBindingImpl, with identical
 * slot tables, field wiring and child-binding handling. mapBindings fills a 23-slot array. The
 * constructor hands slot 0 and slots 12 to 22 to the superclass and keeps the three containers and
 * eight shimmer-rectangle child bindings itself. Each lifecycle method acts on its own dirty bit
 * before repeating the step on all eight children. Because the layout declares no variables, after
 * construction only invalidateAll raises the dirty bit and only executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentShopSubCategoryBindingLdltrImpl extends FragmentShopSubCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each included layout is keyed by the slot of the view that contains it. setIncludes(1,
        // ...) says that inside slot 1 the two shimmer_shop_rectangle includes go to slots 4 and
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_shop_rectangle", "shimmer_shop_rectangle"},
            new int[] {4, 5},
            new int[] {ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle,
                ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle});
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_shop_rectangle", "shimmer_shop_rectangle"},
            new int[] {6, 7},
            new int[] {ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle,
                ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle});
        // These four includes take slots 8 to 11, which the constructor stores as mboundView31 to
        // mboundView34.
        sIncludes.setIncludes(3, 
            new String[] {"shimmer_shop_rectangle", "shimmer_shop_rectangle", "shimmer_shop_rectangle", "shimmer_shop_rectangle"},
            new int[] {8, 9, 10, 11},
            new int[] {ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle,
                ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle,
                ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle,
                ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle});
        // These views are located by id rather than by binding tag. Their slot numbers continue
        // after the include slots, from 12 (swipe_refresh) to 22 (recycler_products).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.scrollview, 13);
        sViewsWithIds.put(R.id.parentLayout_recycler, 14);
        sViewsWithIds.put(R.id.horizontalScrollView, 15);
        sViewsWithIds.put(R.id.parentLayoutSubCategoryMap, 16);
        sViewsWithIds.put(R.id.category_shimmerLayout, 17);
        sViewsWithIds.put(R.id.parent_category_shimmer, 18);
        sViewsWithIds.put(R.id.sub_category_recycler, 19);
        sViewsWithIds.put(R.id.products_shimmerLayout, 20);
        sViewsWithIds.put(R.id.parent_products_shimmer, 21);
        sViewsWithIds.put(R.id.recycler_products, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding mboundView11;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding mboundView12;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding mboundView21;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding mboundView22;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding mboundView31;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding mboundView32;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding mboundView33;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding mboundView34;
    /**
     * -1L sets every bit, so the binding reports itself dirty before the constructor finishes.
     */
    private long mDirtyFlags = -1L;
    public FragmentShopSubCategoryBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this(...) can, so it can rely only on the static tables, which
        // the static block has already filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentShopSubCategoryBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is root itself, cast to CoordinatorLayout. The other casts must line up with both
        // the superclass parameter order and the slot each id was given above. A wrong slot either
        // throws ClassCastException or quietly wires the wrong view.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.reginald.swiperefresh.CustomSwipeRefreshLayout) bindings[12]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[4];
        // Without this registration the child would not know its parent, and its own rebind
        // requests would not go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[10];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[11];
        setContainedBinding(this.mboundView34);
        // setRootTag stores this binding on root, which is how a later lookup on the same view
        // gets this instance back.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and marks all eight children, so the first pending rebind
        // covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
