/*
 * Binds frg_mchats_all the same way as FrgMchatsAllBindingImpl: it shows a MasterChatsAdapter in
 * rcChatsEntry. The constructor places the root RelativeLayout and the RecyclerView in two slots,
 * clears their tags and marks a full bind. setMasterAdapter sets bit 0x1 and asks for a rebind,
 * and executeBindings then hands the adapter to the RecyclerView. mDirtyFlags links these steps,
 * and every method here guards it with synchronized(this).
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrgMchatsAllBindingLdltrImpl extends FrgMchatsAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgMchatsAllBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root in slot 0 and rcChatsEntry in slot 1, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrgMchatsAllBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        synchronized (this) {
            // Replaces any pending bits with 0x2, which executeBindings treats like a pending
            // adapter change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 matches the id setMasterAdapter reports through notifyPropertyChanged; every other
        // id is refused with false.
        if (30 == variableId) {
            setMasterAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MasterChatsAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMasterAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MasterChatsAdapter MasterAdapter) {
        this.mMasterAdapter = MasterAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock means a later setMasterAdapter call sets 0x1 again and
        // gets its own pass. For example, flags 0x2 after construction give 0x2 & 0x3 = 2, so
        // setAdapter runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MasterChatsAdapter masterAdapter = mMasterAdapter;
        if ((dirtyFlags & 0x3L) != 0) {

            this.rcChatsEntry.setAdapter(masterAdapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): masterAdapter
        flag 1 (0x2L): null
    flag mapping end*/
}
