/*
 * Gives the tile template layout a second concrete binding with the same slot map and casts as
 * RowTileTemplateBindingImpl. It has no variables or observed fields. Its constructor finds the
 * root and five views by id, passes them to the base class, and clears the root's tag before
 * scheduling a pass. The dirty flag exists only so that hasPendingBindings changes from true to
 * false once executeBindings has run.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;

public class RowTileTemplateBindingLdltrImpl extends RowTileTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 5; slot 0 is the root itself and needs no entry here.
        sViewsWithIds.put(R.id.fl_under_card_tile_parent, 1);
        sViewsWithIds.put(R.id.template_shimmer_holder, 2);
        sViewsWithIds.put(R.id.template_shimmer_content, 3);
        sViewsWithIds.put(R.id.imv_tile_template, 4);
        sViewsWithIds.put(R.id.fl_top_card_tile_parent, 5);
    }

    public RowTileTemplateBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-element array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowTileTemplateBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments follows the base constructor's signature; the bracketed index
        // picks each view's slot.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (ShimmerFrameLayout) bindings[2]
        );
        // The root, slot 0 as llTileTemplate, is the only bound view, so only its tag is cleared.
        this.llTileTemplate.setTag(null);
        setRootTag(root);
        // Requests a pass at once; it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier value is replaced by the lone invalidate bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock used by the writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist in this layout, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }

    // bit 0 (0x1L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
