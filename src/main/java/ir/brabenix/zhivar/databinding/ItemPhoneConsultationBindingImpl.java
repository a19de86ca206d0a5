/*
 * Shows a ConsultationRequest's full name in the text view of a card row that also holds two image
 * buttons. setRequest, or setVariable with id 50, stores the request, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags under the instance lock and, if either bit is set, writes the name to the text view. The
 * buttons are only found by id and passed to the superclass, and nothing is bound to them here.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.brabenix.zhivar.R;

public class ItemPhoneConsultationBindingImpl extends ItemPhoneConsultationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDecline, 2);
        sViewsWithIds.put(R.id.btnDial, 3);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The value -1 sets every bit, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemPhoneConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root card, 1 is the text view, and 2 and 3 are
        // the buttons listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPhoneConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[3]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidate
            // rewrites the text even when no request was ever set.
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
        if (50 == variableId) {
            setRequest((ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRequest(@Nullable ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest Request) {
        this.mRequest = Request;
        synchronized (this) {
            // OR keeps any bit already pending, so 0x2 from invalidateAll plus 0x1 gives 0x3, and
            // one executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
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
        // Because the flags are copied and cleared under the lock, a setRequest that arrives
        // during the view update sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest request = mRequest;
        java.lang.String requestFullName = null;


        if ((dirtyFlags & 0x3L) != 0) {


            // With a null request the name stays null and is still written below, so the text view
            // is emptied rather than keeping an old name.
            if (request != null) {
                requestFullName = request.getFullName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, requestFullName);
        }
    }
}
