/*
 * Connects the row_drawer layout to RowDrawerBinding's eight view fields. The static table numbers
 * seven child ids 1 to 7, mapBindings places them in an eight-slot array, and slot 0 holds the
 * root card. The layout has no variables or observed fields. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the whole binding state.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowDrawerBindingImpl extends RowDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the array index the private constructor casts; slot 0 is left out because
        // it is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMotion, 1);
        sViewsWithIds.put(R.id.clRow, 2);
        sViewsWithIds.put(R.id.flIcon, 3);
        sViewsWithIds.put(R.id.tv_drawer_icon, 4);
        sViewsWithIds.put(R.id.tv_drawer_title, 5);
        sViewsWithIds.put(R.id.icArrowIcon, 6);
        sViewsWithIds.put(R.id.rcInnerMenu, 7);
    }

    public RowDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow RowDrawerBinding's parameter order, so slot 0,
        // the root, goes in fifth as llDrawerContent.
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
        // Stores this binding on the root so a repeated bind on the same view finds it.
        setRootTag(root);
        // Leaves one pending pass so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit; any nonzero value means
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true until executeBindings sets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, this returns true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a binding pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
