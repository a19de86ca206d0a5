/*
 * Binds a StudentRequest to a card, writing its full name into one text view, and hands the accept
 * and decline buttons plus their progress bars to the superclass. Writes are deferred: setRequest
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings
 * later snapshots and clears the bits under the object's lock and sets the name when either bit is
 * present.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.brabenix.zhivar.R;

public class ItemRequestBindingLdltrImpl extends ItemRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 2 through 5; the constructor reads slot 0 as the root card and slot 1
        // as the name text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDecline, 2);
        sViewsWithIds.put(R.id.btnAccept, 3);
        sViewsWithIds.put(R.id.loading_btnDecline, 4);
        sViewsWithIds.put(R.id.loading_btnAccept, 5);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Replaced by 0x2 in the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemRequestBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRequestBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is accept, decline, loading accept, loading decline, which maps to
        // slots 3, 2, 5 and 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Removes the tag used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Scheduled last, so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, which is harmless because executeBindings checks
            // both bits with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 selects the request variable; other ids return false to the caller. Passing a value
        // of another type throws ClassCastException.
        if (50 == variableId) {
            setRequest((ir.brabenix.zhivar.model.painandgain.remote.StudentRequest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRequest(@Nullable ir.brabenix.zhivar.model.painandgain.remote.StudentRequest Request) {
        // The reference is written outside the lock; only the flag update is guarded.
        this.mRequest = Request;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 50 are notified ahead of the rebind request.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a concurrent setRequest re-marks
            // its bit for the following pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.brabenix.zhivar.model.painandgain.remote.StudentRequest request = mRequest;
        java.lang.String requestFullName = null;


        // Example: with dirtyFlags 0x2 from construction, 0x2 & 0x3 = 2, so a non-null request's
        // name is fetched.
        if ((dirtyFlags & 0x3L) != 0) {


            if (request != null) {
                // read request.fullName
                requestFullName = request.getFullName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name is still passed on, so a null request also updates the text view.
            TextViewBindingAdapter.setText(this.mboundView1, requestFullName);
        }
    }
}
