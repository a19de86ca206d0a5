package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

/**
 * Binds a Student to the item. Only the name text is written from data; the history button is
 * exposed as a view but is not bound to any value.
 */
public class ItemStudentBindingImpl extends ItemStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The button fills slot 2 of the bindings array. Slot 0 is the card root and slot 1 the
        // name text, which gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.btnViewHistory, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // Default Constructor, invoked by the generated Java class.
    public ItemStudentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    // Call other constructor, binding all elements from layout xml file.
    private ItemStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Initialize Views and components

        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tag is only needed to find the view, so it is cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);


        setRootTag(root);

        // Schedules a first pass, so the name text is set even if no student is ever assigned.
        invalidateAll();
    }
    /**
     * Invalidates any left over bindings and requests new ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by the full-refresh
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Check if any pending bindings need to be rebound.
     * 
     * @return true if any field might have been updated but the binding
     *         update has not yet executed. false if everything is up to date.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable with the {@link androidx.databinding.ViewDataBinding}'s variable ID. A variable with data  can change any number of times and notifies the listeners and
     * re-renders.
     * 
     * @param variableId The variable ID in the layout file as per its name in the
     *                   {@code data} tag of the layout XML file.
     * @param variable  The new variable value for the {@code variableId}.
     * @return true if the variable was set. false if no variable with
     *         {@code variableId} exists in the layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a Student throws ClassCastException.
        if (69 == variableId) {
            setStudent((ir.brabenix.zhivar.model.painandgain.remote.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable ir.brabenix.zhivar.model.painandgain.remote.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0x1 marks the student as changed. OR keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A set that arrives during the pass
        // marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentFullName = null;
        ir.brabenix.zhivar.model.painandgain.remote.Student student = mStudent;

        // 0x3 = 0x1 (student) | 0x2 (full refresh), so either bit refreshes the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null student the name stays null, and that null is passed to the text
                // view.
                if (student != null) {
                    // read student.fullName
                    studentFullName = student.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, studentFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): null
    flag mapping end*/
}
