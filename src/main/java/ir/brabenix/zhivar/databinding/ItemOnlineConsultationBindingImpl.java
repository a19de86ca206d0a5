/*
 * Binds a row with a root LinearLayout, a TextView and two Buttons, and one variable, a
 * ConsultationRequest whose full name is shown in the TextView. The buttons come from the id table
 * at slots 2 and 3, while the TextView at slot 1 is kept here as mboundView1. Bit 0x1 marks a new
 * request and 0x2 a full invalidation. setRequest and invalidateAll set these bits and request a
 * rebind; executeBindings clears both and rewrites the text when either was set.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemOnlineConsultationBindingImpl extends ItemOnlineConsultationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_decline, 2);
        // Slot 1 is absent from this table; it holds the TextView that mboundView1 keeps.
        sViewsWithIds.put(R.id.btn_message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOnlineConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, text, and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOnlineConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.request == variableId) {
            setRequest((ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequest(@Nullable ir.brabenix.zhivar.v2.data.model.db.consultation.ConsultationRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            // OR keeps an invalidation bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.request);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits. After setRequest alone the flags are 0x1, and 0x1 & 0x3
        // is non-zero, so the text is set; after invalidateAll they are 0x2 and the text is also
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null request sets null text instead of calling getFullName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mRequest != null ? mRequest.getFullName() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): request
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
