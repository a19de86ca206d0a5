/*
 * Binds a layout whose root FrameLayout holds a waiting FrameLayout and a LinearLayout web
 * container, and includes two child layouts whose bindings are exposed as pvConnectionProblem and
 * waveViewLoading. mapBindings builds five slots from sIncludes and sViewsWithIds, and the private
 * constructor links both child bindings to this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to both children. mDirtyFlags keeps
 * one bit per child plus one bit for this binding.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FrgWebBindingImpl extends FrgWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The first argument of setIncludes is the slot of the view that holds the include. The
        // root (slot 0) holds view_connection_problem, which lands in slot 4, and flWaitingWeb
        // (slot 1) holds wave_view_loading, which lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_connection_problem"},
            new int[] {4},
            new int[] {R.layout.view_connection_problem});
        sIncludes.setIncludes(1, 
            new String[] {"wave_view_loading"},
            new int[] {3},
            new int[] {R.layout.wave_view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the web container is located by id, and it goes in slot 2.
        sViewsWithIds.put(R.id.ll_webViewContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: ids 0 and 1 are the two child bindings handled in
        // onFieldChange. Slots 3 and 4 are cast to the child binding types placed there by
        // sIncludes.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding) bindings[4]
            , (ir.brabenix.zhivar.databinding.WaveViewLoadingBinding) bindings[3]
            );
        this.flWaitingWeb.setTag(null);
        // Each call makes this binding the container of a child, so a rebind that the child
        // requests is carried out through this binding's pass.
        setContainedBinding(this.pvConnectionProblem);
        setContainedBinding(this.waveViewLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. The children's bits are left clear because each
                // child is invalidated directly below. The flag is set before requestRebind, so
                // the scheduled pass finds work to do.
                mDirtyFlags = 0x4L;
        }
        pvConnectionProblem.invalidateAll();
        waveViewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with work queued keeps this binding pending even when its own flags are 0.
        if (pvConnectionProblem.hasPendingBindings()) {
            return true;
        }
        if (waveViewLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any observation inside the included layouts follows
        // this binding's lifecycle.
        pvConnectionProblem.setLifecycleOwner(lifecycleOwner);
        waveViewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is pvConnectionProblem and 1 is waveViewLoading. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePvConnectionProblem((ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding) object, fieldId);
            case 1 :
                return onChangeWaveViewLoading((ir.brabenix.zhivar.databinding.WaveViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvConnectionProblem(ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding PvConnectionProblem, int fieldId) {
        // Only a change to the whole child (BR._all) marks it. For example, flags of 0x0 become
        // 0x1, and returning true asks for a rebind. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaveViewLoading(ir.brabenix.zhivar.databinding.WaveViewLoadingBinding WaveViewLoading, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the children run, so a change raised during the pass sets
            // new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, pvConnectionProblem
        // first.
        executeBindingsOn(pvConnectionProblem);
        executeBindingsOn(waveViewLoading);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pvConnectionProblem
        flag 1 (0x2L): waveViewLoading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
