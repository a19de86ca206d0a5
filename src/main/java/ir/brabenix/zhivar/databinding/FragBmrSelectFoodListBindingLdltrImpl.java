/*
 * Binds the same food-list layout as its sibling implementation: a root LinearLayout including a
 * loading layout and a no-content layout, plus a RecyclerView found by id. After the tree is
 * mapped into an array, the constructor passes the included bindings and the list to the base
 * class, links the includes as contained bindings and invalidates everything. A single long of
 * dirty bits, guarded by this object's monitor, collects `_all` changes from the includes (0x1,
 * 0x2) and full invalidation (0x4). executeBindings zeroes that long and forwards the rebind to
 * both includes, because no variables exist here.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragBmrSelectFoodListBindingLdltrImpl extends FragBmrSelectFoodListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Of the 4 slots, the root at index 0 includes two layouts whose bindings go to indices 1
        // and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"partial_loading_view", "partial_no_content_problem"},
            new int[] {1, 2},
            new int[] {R.layout.partial_loading_view, R.layout.partial_no_content_problem});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView fills index 3 through its id, which completes the 4 slots.
        sViewsWithIds.put(R.id.rv_bmr_select_food, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragBmrSelectFoodListBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-element array that the private constructor reads by fixed index,
        // so the tables above must stay in step with those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragBmrSelectFoodListBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local fields covers the two included bindings, which are ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) bindings[1]
            , (ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The includes are linked as contained bindings so this binding coordinates their rebinds.
        setContainedBinding(this.fetchingDataView);
        setContainedBinding(this.noContentView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tag is removed from the root, and setRootTag then records this binding on
        // root so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with the 0x4 bit alone instead of adding to them,
                // which still counts as pending.
                mDirtyFlags = 0x4L;
        }
        fetchingDataView.invalidateAll();
        noContentView.invalidateAll();
        // The children are invalidated first so that they already have pending work when this
        // rebind forwards to them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags, and the children are checked after it is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fetchingDataView.hasPendingBindings()) {
            return true;
        }
        if (noContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fetchingDataView.setLifecycleOwner(lifecycleOwner);
        noContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to fetchingDataView and id 1 to noContentView, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFetchingDataView((ir.brabenix.zhivar.databinding.PartialLoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeNoContentView((ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFetchingDataView(ir.brabenix.zhivar.databinding.PartialLoadingViewBinding FetchingDataView, int fieldId) {
        // Only BR._all marks bit 0x1, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoContentView(ir.brabenix.zhivar.databinding.PartialNoContentProblemBinding NoContentView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change during the child rebinds
        // sets new bits rather than being wiped. For example, 0x4 | 0x2 = 0x6 before this point
        // becomes 0 after.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes execute their own pending bindings, since nothing in this layout needs
        // binding directly.
        executeBindingsOn(fetchingDataView);
        executeBindingsOn(noContentView);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fetchingDataView
        flag 1 (0x2L): noContentView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
