/*
 * Concrete binding for the fragment_shop_address layout. Its constructor maps the inflated tree
 * into a nine-entry array, using the include table and id table from the static block, and passes
 * the casts to FragmentShopAddressBinding. It declares no variables. The dirty bits in mDirtyFlags
 * cover only the included toolbar binding plus one whole-binding bit. Invalidation, pending
 * checks, lifecycle owner and execution are relayed to the toolbar binding, so rebuilding this
 * binding also rebuilds the toolbar.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShopAddressBindingLdltrImpl extends FragmentShopAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. Slot 0 is the root and includes layout_shop_toolbar, whose binding
        // is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_shop_toolbar"},
            new int[] {1},
            new int[] {ir.brabenix.zhivar.R.layout.layout_shop_toolbar});
        // Each id maps to a fixed slot from 2 to 8. For example, R.id.recycler lands at
        // bindings[6], cast below to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.swipe_refresh, 2);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.coordinatorLayout2, 3);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.appbar, 4);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.add_address, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.recycler, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.empty_address_layout, 7);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.appCompatImageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopAddressBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopAddressBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the toolbar, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.reginald.swiperefresh.CustomSwipeRefreshLayout) bindings[2]
            , (ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start is overwritten with 0x2 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit. 0x1 stays reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit, or when the toolbar reports pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ir.brabenix.zhivar.databinding.LayoutShopToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 from the toolbar sets bit 0x1 and returns true. Any other id is
                    // ignored and returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; any id reports success.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, means changes flagged while the toolbar executes set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
