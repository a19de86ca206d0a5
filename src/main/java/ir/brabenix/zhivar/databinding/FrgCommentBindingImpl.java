/*
 * Binds the frg_comment layout, whose only dynamic part is an included view_loading layout held as
 * pvLoadingComment. The constructor maps eight slots, registers that include as an observed field,
 * and invalidates both bindings. Refreshes, lifecycle owners and pending-binding checks are each
 * passed on to the include, and a change reported by the include sets bit 0x1 in mDirtyFlags.
 * executeBindings clears the flags and runs the include's pending bindings.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FrgCommentBindingImpl extends FrgCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight entries, one per slot; the include sits under slot 0, the root, and its binding is
        // placed in slot 1 with layout view_loading.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"view_loading"},
                new int[]{1},
                new int[]{R.layout.view_loading});
        // Slots 2–7 are found by id; slot 0 (root) and slot 1 (include) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_comment, 2);
        sViewsWithIds.put(R.id.v_space_bar, 3);
        sViewsWithIds.put(R.id.rc_comment_list, 4);
        sViewsWithIds.put(R.id.cv_type, 5);
        sViewsWithIds.put(R.id.et_comment_type, 6);
        sViewsWithIds.put(R.id.btn_send_comment, 7);
    }

    // Dirty Flags
    private long mDirtyFlags = -1;

    /**
     * The count 8 matches the highest slot, 7, plus one.
     */
    public FrgCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FrgCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding observed below.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.clCommentParentLayout.setTag(null);
        // Registers the include so that its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.pvLoadingComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from 0x1, the bit the include's changes set.
            mDirtyFlags = 0x2L;
        }
        // The include is refreshed along with the parent, so both views redraw together.
        pvLoadingComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the include makes the parent report pending work too, even when
        // its own flags are clear.
        if (pvLoadingComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set while nothing is stored; no view here depends on a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to the include as well, so its observers follow the same lifecycle.
        pvLoadingComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePvLoadingComment((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePvLoadingComment(ir.brabenix.zhivar.databinding.ViewLoadingBinding PvLoadingComment, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id data binding uses for a change to all properties; any other
            // field id is ignored and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The parent binds nothing of its own, so a pass only flushes the include's pending
        // bindings.
        executeBindingsOn(pvLoadingComment);
    }
}
