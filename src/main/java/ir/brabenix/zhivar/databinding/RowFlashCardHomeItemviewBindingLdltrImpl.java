/*
 * Concrete binding for the same flash card row, and line for line the same as
 * RowFlashCardHomeItemviewBindingImpl. Both map the same nine ids to the same slots and pass the
 * views to RowFlashCardHomeItemviewBinding in the same order, so callers see identical fields
 * whichever one they get. Binding only moves the dirty flag: the constructor sets it and requests
 * a rebind, and executeBindings resets it to 0.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class RowFlashCardHomeItemviewBindingLdltrImpl extends RowFlashCardHomeItemviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must agree with the bindings indices used in the private constructor, for
     * example shimmer_holder in slot 2 becomes the ShimmerFrameLayout argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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

    public RowFlashCardHomeItemviewBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes an array size of 10 to mapBindings, covering root slot 0 and slots 1 through 9
        // from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowFlashCardHomeItemviewBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order; the root, bindings[0],
        // goes in as llTileSimple.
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
        // Drops the tag mapBindings used on the root, then records this binding on the root view
        // for later lookup.
        this.llTileSimple.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 alone; either way the binding reads
                // as pending until executeBindings.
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
        // Every id is reported as set even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag to 0, which turns hasPendingBindings false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
