/*
 * Binds the shop cart layout in a second form whose slots, dirty flags and pass-through to the
 * included toolbar and four shimmer bindings match FragmentShopCartBindingImpl. The one difference
 * is slot 26. Here it is found by the price_symbol id and handed to the base as a TextView, and
 * the ImageView argument that the other class fills from img_toman is null. Which of those two
 * base constructor arguments is null therefore depends on which class built the binding.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ir.brabenix.zhivar.R;

public class FragmentShopCartBindingLdltrImpl extends FragmentShopCartBinding  {

    /**
     * Slot 0 includes the toolbar layout into slot 2, and slot 1 includes four
     * shimmer_shop_rectangle2 layouts into slots 3 to 6. The 31 must match the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 7 to 30. The root, the shimmer container and the includes come from sIncludes
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[] {"layout_shop_toolbar"}, new int[] {2}, new int[] {ir.brabenix.zhivar.R.layout.layout_shop_toolbar});
        sIncludes.setIncludes(1
            , new String[] {"shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2"}
            , new int[] {3, 4, 5, 6}
            , new int[] {ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle2, ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle2, ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle2, ir.brabenix.zhivar.R.layout.shimmer_shop_rectangle2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.coordinatorLayout2, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.parent_address, 11);
        sViewsWithIds.put(R.id.address, 12);
        sViewsWithIds.put(R.id.imageH, 13);
        sViewsWithIds.put(R.id.txt_list, 14);
        sViewsWithIds.put(R.id.number_products, 15);
        sViewsWithIds.put(R.id.delete_cart, 16);
        sViewsWithIds.put(R.id.scrollview, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.shimmerLayout, 19);
        sViewsWithIds.put(R.id.empty_cart_layout, 20);
        sViewsWithIds.put(R.id.appCompatImageView, 21);
        sViewsWithIds.put(R.id.pay_layout, 22);
        sViewsWithIds.put(R.id.pay, 23);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 24);
        sViewsWithIds.put(R.id.details_price, 25);
        // This slot is cast to TextView in the constructor and passed as the nineteenth view
        // argument, the one the other class passes as null.
        sViewsWithIds.put(R.id.price_symbol, 26);
        sViewsWithIds.put(R.id.final_price, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.frame_progressbar, 29);
        sViewsWithIds.put(R.id.progressbar, 30);
    }
    /**
     * The slot 1 container holding the shimmer includes; it is kept here because the base
     * constructor does not receive it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The four included shimmer bindings, slots 3 to 6 in order.
     */
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView11;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView12;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView13;
    @NonNull
    private final ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding mboundView14;

    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Until invalidateAll runs at the end of construction, mDirtyFlags stays at -1 with all bits
     * set, so pending bindings are reported from the start.
     */
    public FragmentShopCartBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentShopCartBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the locally observed field table, and only id 0 is used. The eleventh view
        // argument is null here because slot 26 is passed further down as a TextView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (com.reginald.swiperefresh.CustomSwipeRefreshLayout) bindings[7]
            , (ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[28]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Removes the tag mapBindings relied on to find this view.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[3];
        // Links each child to this parent, so child rebind requests are handled by this binding's
        // pass.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[6];
        setContainedBinding(this.mboundView14);
        // parentlayout is slot 0, the root.
        this.parentlayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Schedules the first bind, so the layout binds without any outside call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone; for example, 3 (toolbar bit plus full
                // rebind) becomes 2.
                mDirtyFlags = 2L;
        }
        // Every child is marked dirty before the rebind is requested, so one pass covers all of
        // them.
        toolbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. Children are queried one by one, stopping at
        // the first that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner passes through so the included bindings observe with the same lifecycle as the
        // parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the toolbar. No other id is observed, so everything else yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the toolbar bit; with flags at 0 the result is 1, and
            // hasPendingBindings then reports true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the children run means a change that arrives during their binding
            // sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Only the included bindings have work, run toolbar first and then shimmers 11 to 14.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
