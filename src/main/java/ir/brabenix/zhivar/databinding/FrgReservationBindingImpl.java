/*
 * Concrete binding for the reservation layout. mapBindings fills four slots from the view tree: 0
 * is the root, 1 is the included loading view, 2 is the SwipeRefreshLayout and 3 is the
 * RecyclerView. The private constructor passes these to FrgReservationBinding in that class's
 * parameter order. Only the included ViewLoadingBinding is observed: changes it reports set bit
 * 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. Invalidation, the pending check, the
 * lifecycle owner and the bind pass all also act on that child. With no variables, executeBindings
 * only clears the flags and runs the child's bindings.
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

public class FrgReservationBindingImpl extends FrgReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total. The root's single include places view_loading at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"view_loading"},
                new int[]{1},
                new int[]{R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for views with ids but no expressions. The constructor casts by these
        // indices, so a mismatch here would put the wrong view in a field.
        sViewsWithIds.put(R.id.refresh_reservation, 2);
        sViewsWithIds.put(R.id.rc_reservation_list, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x1 means the included binding changed, and 0x2 means full invalidation. The value -1
     * keeps everything pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FrgReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FrgReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, so slot 3 (the RecyclerView) comes before
        // slot 2 (the SwipeRefreshLayout). The 1 counts the included binding as the one observed
        // field.
        super(bindingComponent, root, 1
                , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapping left on the root view.
        this.mboundView0.setTag(null);
        // Makes the loading binding a child, so its rebind requests are served by this binding's
        // pass.
        setContainedBinding(this.pvLoadingReservation);
        setRootTag(root);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment: a full rebind makes any earlier 0x1 bit redundant.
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
        // A child with pending work keeps this binding pending as well.
        if (pvLoadingReservation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes under the same lifecycle.
        pvLoadingReservation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included binding, is observed; every other id returns
                // false.
                return onChangePvLoadingReservation((ViewLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePvLoadingReservation(ViewLoadingBinding PvLoadingReservation, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a whole-object change of the child; setting 0x1 and returning true
            // asks for a rebind.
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
            // Cleared first, so changes made while bindings run schedule a new pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // Executes the included binding in the same pass as this one.
        executeBindingsOn(pvLoadingReservation);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
