/*
 * Links an inflated shop address row to its views and tracks whether a rebind is pending. Its id
 * table and slot order match ItemShopAddressBindingImpl, with the root in slot 0 and seven ids in
 * slots 1 to 7. The private constructor passes the cast slots positionally to the parent.
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * each time under the object's lock.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class ItemShopAddressBindingLdltrImpl extends ItemShopAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbers are slots in the mapBindings array; for example R.id.phone goes to bindings[6],
        // which the constructor casts to a TextView.
        sViewsWithIds.put(R.id.swipe_delete, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.radioView, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.postCode, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.name, 7);
    }

    /**
     * Any nonzero value counts as pending; the constructor narrows it to 0x1L by calling
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemShopAddressBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root and seven for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShopAddressBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // This is called after the fields and root tag are set, so the requested rebind sees a
        // complete binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
