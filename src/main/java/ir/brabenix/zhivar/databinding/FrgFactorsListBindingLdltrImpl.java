/*
 * Binds frg_factors_list through a three-slot view array, with the list in slot 1 and the included
 * bottom-sheet binding in slot 2, and keeps a lock-guarded bit mask of what needs rebinding.
 * Setting the adapter marks flag 0x2, announces the property change and schedules a rebind.
 * executeBindings then pushes the adapter into the RecyclerView only when that flag or the
 * full-invalidate flag is set. The included binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgFactorsListBindingLdltrImpl extends FrgFactorsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the included bottom_sheet_factor_info under root slot 0. With no id table,
        // the list takes slot 1 from its tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_factor_info"},
            new int[] {2},
            new int[] {ir.brabenix.zhivar.R.layout.bottom_sheet_factor_info});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgFactorsListBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrgFactorsListBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ir.brabenix.zhivar.databinding.BottomSheetFactorInfoBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.bottomSheetFactorInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list was found by its binding tag rather than by id, so that tag is cleared just
        // like the root's.
        this.rcFactorList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomSheetFactorInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetFactorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setFactorsAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFactorsAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsAdapter FactorsAdapter) {
        this.mFactorsAdapter = FactorsAdapter;
        // Sets flag 0x2 under the lock so executeBindings reassigns the list's adapter. Notifying
        // id 17 lets observers of this binding see the new value.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // Only schedules the rebind; the adapter reaches the RecyclerView when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetFactorInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetFactorInfo((ir.brabenix.zhivar.databinding.BottomSheetFactorInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetFactorInfo(ir.brabenix.zhivar.databinding.BottomSheetFactorInfoBinding BottomSheetFactorInfo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter running mid-pass sets
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses a single adapter value even if the setter
        // runs meanwhile.
        ir.brabenix.zhivar.mvvm.ui.fragment.shop.factors.ShoppingFactorsAdapter factorsAdapter = mFactorsAdapter;
        // 0x6 covers the adapter flag and the full-invalidate flag. After construction the mask is
        // 0x4, so the adapter is applied (null if none has been set yet). A change only in the
        // included binding leaves 0x1, and 0x1 & 0x6 is 0, so the list keeps its current adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rcFactorList.setAdapter(factorsAdapter);
        }
        // Gives the included binding a chance to run its own pending work on each pass, whatever
        // flags were set here.
        executeBindingsOn(bottomSheetFactorInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetFactorInfo
        flag 1 (0x2L): factorsAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
