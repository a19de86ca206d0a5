/*
 * Binds a layout whose root RelativeLayout holds one RecyclerView, and pushes the
 * MasterChatsAdapter variable into that list. Setting the adapter through setVariable or
 * setMasterAdapter stores it, raises dirty bit 0x1 and asks for a rebind, while invalidateAll
 * raises bit 0x2. executeBindings later takes and clears the bits under the lock and, when either
 * bit is set, hands the stored adapter to the RecyclerView, so the view only changes on that
 * deferred pass.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgMchatsGroupBindingLdltrImpl extends FrgMchatsGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgMchatsGroupBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots, 0 for the root and 1 for the RecyclerView, which the private
        // constructor passes on to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrgMchatsGroupBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcChatsEntry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and lies inside the 0x3 mask in
                // executeBindings, so the adapter is reapplied even if it was never set: 0x2 & 0x3
                // = 2, which is not zero.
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
        // Only id 30 is accepted; any other id leaves the binding untouched and returns false.
        if (30 == variableId) {
            setMasterAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MasterChatsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMasterAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MasterChatsAdapter MasterAdapter) {
        this.mMasterAdapter = MasterAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 30 is the same id setVariable matches, so listeners on this binding hear of the new
        // adapter before the rebind runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change made during the pass
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MasterChatsAdapter masterAdapter = mMasterAdapter;
        // A null adapter passes this test too, so clearing the variable also clears the list's
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rcChatsEntry.setAdapter(masterAdapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): masterAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
