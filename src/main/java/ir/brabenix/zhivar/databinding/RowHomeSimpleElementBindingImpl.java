/*
 * Builds the simple-element binding by letting mapBindings fill a ten-slot array from the view
 * tree, then casting each slot into the base constructor. Slots 1 to 9 come from the id table in
 * the static block. Slot 0 is absent from that table and becomes the ConstraintLayout held as
 * llTileSimple. The binding has no variables and no observable fields, so its state is a single
 * dirty flag. invalidateAll sets the flag and executeBindings clears it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowHomeSimpleElementBindingImpl extends RowHomeSimpleElementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets one fixed slot, and the constructor reads those same indices. For example,
        // fl_include_module goes to slot 9 and becomes flIncludeModule.
        sViewsWithIds.put(R.id.rl_row_simple_root, 1);
        sViewsWithIds.put(R.id.shimmer_holder, 2);
        sViewsWithIds.put(R.id.shimmer_content, 3);
        sViewsWithIds.put(R.id.img_bg_tile_simple, 4);
        sViewsWithIds.put(R.id.img_tile_simple, 5);
        sViewsWithIds.put(R.id.img_tile_simple_hover, 6);
        sViewsWithIds.put(R.id.lottie_tile_simple_hover, 7);
        sViewsWithIds.put(R.id.lottie_tile_simple, 8);
        sViewsWithIds.put(R.id.fl_include_module, 9);
    }

    public RowHomeSimpleElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the array that mapBindings fills: nine id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowHomeSimpleElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
        );
        // Clears the tag that marked this view for slot 0, once the view has been captured.
        this.llTileSimple.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever set, because there are no per-variable bits to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag value means a rebind is still owed. The field starts as all ones,
            // so this reads true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because this binding holds no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so resetting the flags to zero is the entire
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
