/*
 * Binds the mini profile layout to typed view fields without any data variables. A static table
 * gives each view that has an id a slot, mapBindings fills an eight-slot array from the inflated
 * root, and the private constructor casts each slot into the matching parent field. After that
 * only the dirty flag changes: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MiniProfileViewBindingLdltrImpl extends MiniProfileViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 come from this table; slot 0 is left for the root view, which the
        // constructor reads as a RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.fl_preview_image, 1);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.cardView, 2);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.iv_preview_image, 3);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_open_private_chat, 4);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btn_rtc_call, 5);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.btnRtcVoiceCall, 6);
        sViewsWithIds.put(ir.brabenix.zhivar.R.id.tv_user_name, 7);
    }

    public MiniProfileViewBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must be one more than the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MiniProfileViewBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's own tag after mapBindings has read it, then setRootTag links this
        // binding to the root view.
        this.miniProfileBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
