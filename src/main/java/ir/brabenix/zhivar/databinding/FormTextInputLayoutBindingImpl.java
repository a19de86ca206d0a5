/*
 * Binds the text-input form layout's nine named views to FormTextInputLayoutBinding's fields and
 * keeps track of pending rebinds. The public constructor maps the view tree into a ten-slot array.
 * The private constructor casts each slot to the type the superclass expects, passing them in the
 * superclass's parameter order rather than slot order, and keeps slot 0 as the root LinearLayout.
 * No variables or observable fields exist, so invalidateAll sets one dirty bit, and
 * executeBindings clears it without updating any view. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, using it only inside synchronized(this).
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FormTextInputLayoutBindingImpl extends FormTextInputLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view's, so the nine ids take slots 1 through 9; the numbers decide
        // where each view lands in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLabelCnt, 1);
        sViewsWithIds.put(R.id.tvStarField, 2);
        sViewsWithIds.put(R.id.tv_form_label, 3);
        sViewsWithIds.put(R.id.iv_tool_tip, 4);
        sViewsWithIds.put(R.id.fl_form_field_root, 5);
        sViewsWithIds.put(R.id.et_form_text_input, 6);
        sViewsWithIds.put(R.id.imv_drop_box_icon, 7);
        sViewsWithIds.put(R.id.imv_remove_choice_icon, 8);
        sViewsWithIds.put(R.id.tv_form_text_input_error, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FormTextInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 is the root's slot 0 plus nine id slots; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormTextInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, so slots arrive out of order: slot 6,
        // R.id.et_form_text_input, comes first as etFormTextInput, and slot 2, R.id.tvStarField,
        // comes last as tvStarField. Reordering either list without the other would put a view in
        // the wrong field or fail a cast. The local field count of 0 matches onFieldChange, which
        // observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks the base class to schedule a rebind
     * that later calls executeBindings; since the constructor calls this, a new binding reports
     * pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag is non-zero; once executeBindings zeroes it, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing from the arguments is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll from another thread
        // either comes before the clear or sets the bit again afterward; nothing is bound, so no
        // view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
