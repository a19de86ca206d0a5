/*
 * Binds the shop sub-category fragment layout to Java fields. A static table tells the binding
 * library where each view and included layout sits in a 23-slot array. The constructor casts those
 * slots into the superclass's view fields and into this class's three containers and eight
 * shimmer-rectangle child bindings. The layout has no variables, so the only binding state is one
 * dirty bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each do their own step and then repeat it on all eight child bindings, so the
 * children refresh whenever this binding does.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FragmentShopSubCategoryBindingImpl extends FragmentShopSubCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 23 matches the count given to mapBindings: slot 0 is the root, slots 1 to
        // 3 are the three containers, slots 4 to 11 are the eight included layouts, and slots 12
        // to 22 are the eleven views found by id (1 + 3 + 8 + 11 = 23).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 1 holds two includes of shimmer_shop_rectangle that land in slots 4 and 5. The
        // name, slot and layout arrays are read by position, so all three must keep the same
        // length and order.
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
        // The third container holds four includes, filling slots 8 through 11.
        sIncludes.setIncludes(3, 
            new String[] {"shimmer_shop_rectangle", "shimmer_shop_rectangle", "shimmer_shop_rectangle", "shimmer_shop_rectangle"},
            new int[] {8, 9, 10, 11},
            new int[] {ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle,
                ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle,
                ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle,
                ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle});
        // Maps each view id to its slot so mapBindings can place views that carry an id but no
        // binding tag. Changing a slot here means changing the matching bindings[...] cast in the
        // constructor too.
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
     * Starts with all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root once and returns the filled 23-slot array that
     * the private constructor reads.
     */
    public FragmentShopSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentShopSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the superclass constructor declares its parameters. For
        // example, swipe_refresh was mapped to slot 12, so bindings[12] is cast to
        // CustomSwipeRefreshLayout and passed last. The 0 is the count of observed local fields,
        // so onFieldChange has nothing to watch.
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
        // Clears the binding tag that marked this container now that it has been resolved into a
        // field.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangleBinding) bindings[4];
        // Registering the included binding as contained makes this binding its parent, so the
        // child's rebinds are driven through this binding.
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
        // parentLayout is a superclass field set from one of the slots above, and its tag is
        // cleared the same way. setRootTag then tags root with this binding.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every child field is already assigned when invalidateAll cascades into
        // them.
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
