/*
 * Fills the four RowQuestionMultiBinding fields from one pass over the inflated row_question_multi
 * tree. The layout has no variables or observable fields. The constructor maps views into slots by
 * resource id, casts them into the superclass, tags the root, and marks the object dirty.
 * mDirtyFlags, guarded by synchronized(this), is the only state: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowQuestionMultiBindingImpl extends RowQuestionMultiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 for the id'd views. The root is slot 0 and has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_title_multi, 1);
        sViewsWithIds.put(R.id.fl_multi_question_img_con, 2);
        sViewsWithIds.put(R.id.ll_check_list_container, 3);
    }
    /**
     * All bits set, so the object counts as dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowQuestionMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root plus three mapped views. A new id with index 4 would need
        // this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowQuestionMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters. For example, bindings[0], the
        // root, becomes llSingleQuestionParent as the third view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is also a public field here, so its tag is cleared through that field before
        // setRootTag links the view to this binding.
        llSingleQuestionParent.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the same lock that hasPendingBindings and
                // executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run with no executeBindings since. There are no
            // child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and reports true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are computed, so clearing the flag is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
