/*
 * Binds the reservation layout from a four-slot array built by mapBindings: the root in slot 0,
 * the included loading layout in slot 1, and the SwipeRefreshLayout and RecyclerView in slots 2
 * and 3. The included layout is kept as a ViewLoadingBinding child, and it is the one observed
 * field. mDirtyFlags uses 0x1 for a change reported by that child and 0x2 for a full invalidation.
 * Each rebind-related override also calls the child, so the two stay in step. There are no
 * expressions, so executeBindings just resets the flags and runs the child.
 */
package ir.brabenix.zhivar.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.brabenix.zhivar.R;

public class FrgReservationBindingLdltrImpl extends FrgReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots, with the view_loading include from the root at slot 1 and using
        // R.layout.view_loading.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"view_loading"},
                new int[]{1},
                new int[]{R.layout.view_loading});
        // Id-to-slot table for views that need a field but have no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_reservation, 2);
        sViewsWithIds.put(R.id.rc_reservation_list, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits set, so the binding reads as pending until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;

    public FrgReservationBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 must match the highest index the constructor reads, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FrgReservationBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the superclass parameter order, which is 1, 3, then 2. The count 1
        // reserves one observed field for the included binding.
        super(bindingComponent, root, 1
                , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the mapping marker left in the root's tag.
        this.mboundView0.setTag(null);
        // Links the child so its rebind requests go through this binding.
        setContainedBinding(this.pvLoadingReservation);
        setRootTag(root);
        // Begins with a full rebind, which also invalidates the child.
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 replaces any pending 0x1, since a full pass covers it.
            mDirtyFlags = 0x2L;
        }
        pvLoadingReservation.invalidateAll();
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the included binding has work left.
        if (pvLoadingReservation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout is given the same lifecycle owner.
        pvLoadingReservation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included loading binding; any other id is ignored.
                return onChangePvLoadingReservation((ViewLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePvLoadingReservation(ViewLoadingBinding PvLoadingReservation, int fieldId) {
        switch (fieldId) {
            // A change of field 0 on the child sets 0x1, and returning true triggers a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags before the work means a change made during the pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the included binding's own bindings as part of this pass.
        executeBindingsOn(pvLoadingReservation);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
