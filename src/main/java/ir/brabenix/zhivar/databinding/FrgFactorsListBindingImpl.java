/*
 * Binds frg_factors_list by mapping its three tracked views into a slot array and handing the
 * included bottom-sheet binding and the list to the base class. It keeps a bit mask of pending
 * work, guarded by the instance lock. Invalidation, pending checks, the lifecycle owner and each
 * binding pass are all forwarded to the included binding, so the sheet is refreshed whenever this
 * binding runs. Here executeBindings only clears the mask and runs the included binding's work.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgFactorsListBindingImpl extends FrgFactorsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included bottom_sheet_factor_info
        // layout under the root, and 2 is the list, found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_factor_info"},
            new int[] {1},
            new int[] {ir.brabenix.zhivar.R.layout.bottom_sheet_factor_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.rc_factor_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FrgFactorsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array, which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrgFactorsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ir.brabenix.zhivar.databinding.BottomSheetFactorInfoBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.bottomSheetFactorInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the root view after mapping; setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x4, so the first pass counts as a full
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the sheet.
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
        // Pending work in the included binding counts as pending here, even when this mask is 0.
        if (bottomSheetFactorInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. Any other id returns false without changing state, and a value
        // of the wrong type throws ClassCastException.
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
                // Only slot 0, the included binding, is observed. A change with fieldId 0 sets
                // flag 0x1, and returning true asks for a rebind.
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
        synchronized(this) {
            // Clears the mask under the lock before binding, so changes that arrive during this
            // pass set new flags for the next one.
            mDirtyFlags = 0;
        }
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
