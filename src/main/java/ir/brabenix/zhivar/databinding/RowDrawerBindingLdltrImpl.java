/*
 * Builds the same eight-slot view map as RowDrawerBindingImpl: ids 1 to 7 from the table, with the
 * root card at slot 0 as llDrawerContent. It has no variables and watches no fields. The dirty
 * flag is set by invalidateAll, which the constructor calls, and cleared by executeBindings; that
 * flag alone decides hasPendingBindings.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowDrawerBindingLdltrImpl extends RowDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These indexes must match the casts in the private constructor, or a view would reach the
        // wrong field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMotion, 1);
        sViewsWithIds.put(R.id.clRow, 2);
        sViewsWithIds.put(R.id.flIcon, 3);
        sViewsWithIds.put(R.id.tv_drawer_icon, 4);
        sViewsWithIds.put(R.id.tv_drawer_title, 5);
        sViewsWithIds.put(R.id.icArrowIcon, 6);
        sViewsWithIds.put(R.id.rcInnerMenu, 7);
    }

    public RowDrawerBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers indexes 0 to 7, so index 7 (rcInnerMenu) stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowDrawerBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields (0). The order follows the RowDrawerBinding constructor, so bindings[6]
        // comes before bindings[0], the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.MTextViewBold) bindings[5]
            );
        this.llDrawerContent.setTag(null);
        // Attaches this binding to the root view for later lookup by bind.
        setRootTag(root);
        // Requests the first rebind, whose pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write in step with the reads and the clear done elsewhere in
                // this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever the id or value, although no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the entire pass and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
