/*
 * Shows a student request in a card by writing its full name into one text view. It also passes
 * the accept and decline buttons and their progress bars to the superclass. setRequest sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings takes and
 * clears the bits under the lock and refreshes the name when either bit is set.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.brabenix.zhivar.R;

public class ItemRequestBindingImpl extends ItemRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 are found by id; slots 0 and 1, not listed, are the root card and the name
        // text view.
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
     * Starting at -1 only matters until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: btnAccept is slot 3, btnDecline slot 2,
        // loadingBtnAccept slot 5 and loadingBtnDecline slot 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is set, before any pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; the 0x3 mask in executeBindings still covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setRequest or invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 50 is the request variable; any other id returns false. A value of the wrong type
        // fails the cast, while null is accepted.
        if (50 == variableId) {
            setRequest((ir.brabenix.zhivar.model.painandgain.remote.StudentRequest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRequest(@Nullable ir.brabenix.zhivar.model.painandgain.remote.StudentRequest Request) {
        // Only the flag change is guarded by the lock, not this write.
        this.mRequest = Request;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 50 before the rebind is scheduled.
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
            // Taking and clearing together means a later setRequest sets its bit again and is
            // handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.brabenix.zhivar.model.painandgain.remote.StudentRequest request = mRequest;
        java.lang.String requestFullName = null;


        // Example: dirtyFlags 0x1 or 0x2 each give a nonzero result with 0x3, so the name is read;
        // a null request leaves it null.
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
