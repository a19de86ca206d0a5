/*
 * Links an inflated shop address row to its views and tracks whether a rebind is pending.
 * mapBindings fills an array where slot 0 is the root and slots 1 to 7 follow sViewsWithIds. The
 * private constructor casts those slots into the parent's positional arguments. mDirtyFlags is the
 * shared state, always accessed under the object's lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class ItemShopAddressBindingImpl extends ItemShopAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is an index into the mapBindings result; for example R.id.city lands in
        // bindings[4] and is cast to a TextView in the private constructor.
        sViewsWithIds.put(R.id.swipe_delete, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.radioView, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.postCode, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.name, 7);
    }

    /**
     * Nonzero means a rebind is pending; the constructor replaces this all-bits value with 0x1L
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemShopAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            );
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // This runs last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id but stores nothing, because this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending state; there are no expressions to evaluate and no views to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
