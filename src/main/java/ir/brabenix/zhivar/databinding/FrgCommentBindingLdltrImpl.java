/*
 * Binds the frg_comment layout, with view_loading included once as pvLoadingComment and six more
 * views located by id. Building the binding maps eight slots, registers the include as observed
 * local field 0, and invalidates both bindings. Each refresh, lifecycle owner and pending check is
 * passed down to the include, and when the include reports a change, bit 0x1 is set in
 * mDirtyFlags. A binding pass clears those flags and then flushes the include's own bindings.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

/**
 * Holds no variables, so its state is the dirty flags and the contained loading binding.
 */
public class FrgCommentBindingLdltrImpl extends FrgCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 8 covers every slot; slot 0, the root, contains the include, whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"view_loading"},
                new int[]{1},
                new int[]{R.layout.view_loading});
        // Only slots 2–7 are listed; slots 0 and 1 come from the root itself and from the include.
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
     * mapBindings fills an array of 8 slots, the highest index 7 plus one.
     */
    public FrgCommentBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FrgCommentBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for the included binding to be watched as field 0.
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
        // Without this registration, changes inside the include would never call onFieldChange.
        setContainedBinding(this.pvLoadingComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the bit 0x2, which include changes never set; they use 0x1.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh reaches its views.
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
        // Pending work in the include keeps the parent from reporting itself as settled.
        if (pvLoadingComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true with nothing stored, since no view in this binding reads a variable.
        @SuppressWarnings("UnnecessaryLocalVariable")
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner reaches the include, so LiveData it observes stops and starts with this
        // screen.
        pvLoadingComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; no other id is handled, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangePvLoadingComment((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePvLoadingComment(ir.brabenix.zhivar.databinding.ViewLoadingBinding PvLoadingComment, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the id for a change to all properties, marks this binding dirty.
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
        // With nothing of its own to bind, the pass only runs the include's pending bindings.
        executeBindingsOn(pvLoadingComment);
    }
}
