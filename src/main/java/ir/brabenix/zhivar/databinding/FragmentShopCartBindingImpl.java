/*
 * Binds the shop cart fragment layout. One mapBindings walk fills 31 slots, and the private
 * constructor passes most of them to the FragmentShopCartBinding base while keeping the slot 1
 * container and the four included shimmer bindings for itself. The layout has no variables of its
 * own, so the dirty flags only track the included toolbar and full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the toolbar and
 * the four shimmer bindings, so parent and children refresh together.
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

public class FragmentShopCartBindingImpl extends FragmentShopCartBinding {

    /**
     * Slot 0, the root, includes layout_shop_toolbar into slot 2, and slot 1 includes
     * shimmer_shop_rectangle2 into slots 3 to 6. The size 31 must equal the count given to
     * mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 7 to 30 by view id. Slots 0 to 6 are the root, the shimmer container and the
     * includes, which are located through sIncludes instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"layout_shop_toolbar"}, new int[]{2}, new int[]{R.layout.layout_shop_toolbar});
        // Four entries of the same layout yield four separate binding objects, one each for slots
        // 3, 4, 5 and 6.
        sIncludes.setIncludes(1, new String[]{"shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2", "shimmer_shop_rectangle2"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2, R.layout.shimmer_shop_rectangle2});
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
        // Slot 26 becomes the ImageView passed as the eleventh view argument of the base
        // constructor.
        sViewsWithIds.put(R.id.img_toman, 26);
        sViewsWithIds.put(R.id.final_price, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.frame_progressbar, 29);
        sViewsWithIds.put(R.id.progressbar, 30);
    }

    /**
     * The shimmer container from slot 1 is not passed to the base constructor, so this field is
     * the binding's own reference to it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The four shimmer placeholder bindings, slots 3 to 6 in order.
     */
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView11;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView12;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView13;
    @NonNull
    private final ShimmerShopRectangle2Binding mboundView14;

    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once, guided by sIncludes and sViewsWithIds. Until the constructor's
     * final invalidateAll, mDirtyFlags is -1 with every bit set, so hasPendingBindings already
     * reports true.
     */
    public FragmentShopCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentShopCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and only id 0, the toolbar, is handled
        // in onFieldChange. The later arguments follow the base constructor's parameter order,
        // which is why slot numbers appear out of order.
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
                , (android.widget.ImageView) bindings[26]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , null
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
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[3];
        // Makes this binding the child's container, so a rebind the child requests is forwarded
        // here.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ir.brabenix.zhivar.databinding.ShimmerShopRectangle2Binding) bindings[6];
        setContainedBinding(this.mboundView14);
        // parentlayout is slot 0, the root view, and its tag is cleared the same way.
        this.parentlayout.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. A pending toolbar bit (1) or
            // the starting -1 both become 2.
            mDirtyFlags = 2;
        }
        // Children are invalidated before requestRebind so that the single scheduled pass finds
        // every one of them dirty.
        toolbar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock writers use. The children are then asked in
        // order, and the first true returns at once without querying the rest.
        synchronized (this) {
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
        // Each included binding observes with the same owner as the parent.
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the only observed field, matching the count of 1 given to the base
                // constructor. Any other id reports no change.
                return onChangeToolbar((LayoutShopToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(LayoutShopToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0, so flags of 2 become 3. Any other fieldId returns false and
            // leaves the flags unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported while they bind
            // sets a new bit and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this pass only runs the child bindings: the toolbar
        // first, then the shimmers in slot order.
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
