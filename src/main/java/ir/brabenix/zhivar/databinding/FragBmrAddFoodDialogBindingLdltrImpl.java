/*
 * Binds the add-food dialog layout to its abstract parent's buttons, edit text and text views. The
 * constructor maps the inflated tree once into twelve slots, casts each slot into place and then
 * invalidates. With no variables or observed fields, the whole binding state is one dirty bit,
 * which invalidateAll sets and executeBindings clears.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragBmrAddFoodDialogBindingLdltrImpl extends FragBmrAddFoodDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 11 because slot 0 holds the root. These numbers and the indexes
        // cast in the private constructor must stay in step, or a view would be cast to the wrong
        // type.
        sViewsWithIds.put(R.id.btn_add_bmr_food_dialog_submit, 1);
        sViewsWithIds.put(R.id.btn_add_food_dialog_breakfast, 2);
        sViewsWithIds.put(R.id.btn_add_food_dialog_dinner, 3);
        sViewsWithIds.put(R.id.btn_add_food_dialog_food_unit, 4);
        sViewsWithIds.put(R.id.btn_add_food_dialog_gram, 5);
        sViewsWithIds.put(R.id.btn_add_food_dialog_lunch, 6);
        sViewsWithIds.put(R.id.btn_add_food_dialog_snack, 7);
        sViewsWithIds.put(R.id.et_add_food_dialog_unit, 8);
        sViewsWithIds.put(R.id.tv_add_food_dialog_calorie, 9);
        sViewsWithIds.put(R.id.tv_add_food_dialog_protein, 10);
        sViewsWithIds.put(R.id.tv_food_dialog_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragBmrAddFoodDialogBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root plus the eleven views with ids, so index 11, the title
        // text, is the last slot read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragBmrAddFoodDialogBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag and then lets setRootTag attach this binding to the root view,
        // where later bind calls for that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, since 0x1 is the only bit there is.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the same lock as invalidateAll keeps a bit set
            // concurrently from being lost between passes.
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
