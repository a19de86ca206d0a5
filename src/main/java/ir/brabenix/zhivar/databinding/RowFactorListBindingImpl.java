/*
 * Binds a row layout with four TextViews (serial, date, fee and description) under a LinearLayout
 * root to RowFactorListBinding, and holds one Factors variable. setFactor, called directly or
 * through setVariable with BR.factor, stores the reference, sets bit 0x1 under the lock, notifies
 * listeners and requests a rebind. invalidateAll assigns the layout bit 0x2, and executeBindings
 * takes and clears both. The factor is held as a plain reference with no field observation, so
 * edits inside it do not mark the binding dirty.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowFactorListBindingImpl extends RowFactorListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 4 follow the order of these put calls: serial, date, fee, description.
        sViewsWithIds.put(R.id.tv_factor_serial, 1);
        sViewsWithIds.put(R.id.tv_factor_date, 2);
        sViewsWithIds.put(R.id.tv_factor_fee, 3);
        sViewsWithIds.put(R.id.tv_factor_description, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowFactorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowFactorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are ordered date, description, fee, serial, which is why the
        // slots are read as 2, 4, 3, 1 and not 1 to 4. Reordering either side alone would swap the
        // text fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is nulled once mapping is done, then setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the layout bit, above the factor bit 0x1. This assignment overwrites a
                // pending 0x1, leaving exactly 0x2.
                mDirtyFlags = 0x2L;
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
        // A value that is not a Factors throws ClassCastException from the cast. Any other id
        // returns false with no change.
        if (BR.factor == variableId) {
            setFactor((ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFactor(@Nullable ir.brabenix.zhivar.mvvm.data.models.local.shop.Factors Factor) {
        this.mFactor = Factor;
        synchronized(this) {
            // A null factor still sets the bit. For example, setFactor before the first rebind
            // gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified after the flag is raised, so they already see hasPendingBindings
        // true.
        notifyPropertyChanged(BR.factor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Factor and layout bits are read and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
