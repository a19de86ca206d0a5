/*
 * Binds row_question_multi to the four RowQuestionMultiBinding fields with the same id table and
 * slot order as RowQuestionMultiBindingImpl, so a change to the views must be made in both. The
 * constructor maps the view tree once, casts the slots into the superclass, clears the root tag,
 * and marks the binding dirty. mDirtyFlags, under synchronized(this), is the only state: set by
 * invalidateAll, read by hasPendingBindings, and reset by executeBindings.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowQuestionMultiBindingLdltrImpl extends RowQuestionMultiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the title, image container, and check list to slots 1, 2 and 3. The root sits in
        // slot 0 without an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_question_title_multi, 1);
        sViewsWithIds.put(R.id.fl_multi_question_img_con, 2);
        sViewsWithIds.put(R.id.ll_check_list_container, 3);
    }
    /**
     * Starts fully set, so a new object counts as dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowQuestionMultiBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must stay one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowQuestionMultiBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException. For example, slot 1 must be an AppCompatTextView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // llSingleQuestionParent is the root from slot 0, so clearing its tag clears the root's
        // tag before setRootTag.
        llSingleQuestionParent.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, because it may lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 1 as the dirty bit; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's flag decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, the bind pass does nothing except mark the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
