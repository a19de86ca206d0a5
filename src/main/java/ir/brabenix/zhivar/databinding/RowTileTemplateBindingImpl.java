/*
 * A concrete binding for the tile template layout with no variables and no observed fields. Its
 * only work is to find six views and clear its dirty state. mapBindings fills six slots: the root
 * at 0 and the ids below at 1 to 5. The private constructor passes them to the base class, clears
 * the root's tag and requests a first pass. executeBindings then just resets mDirtyFlags, because
 * there is no expression to evaluate.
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

public class RowTileTemplateBindingImpl extends RowTileTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5. Each number must match the index cast for that view in the private
        // constructor.
        sViewsWithIds.put(R.id.fl_under_card_tile_parent, 1);
        sViewsWithIds.put(R.id.template_shimmer_holder, 2);
        sViewsWithIds.put(R.id.template_shimmer_content, 3);
        sViewsWithIds.put(R.id.imv_tile_template, 4);
        sViewsWithIds.put(R.id.fl_top_card_tile_parent, 5);
    }

    public RowTileTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root at 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowTileTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (ShimmerFrameLayout) bindings[2]
        );
        // llTileTemplate is the root taken from slot 0, so it is the only view whose tag is reset.
        this.llTileTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit, kept only so hasPendingBindings reports true until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings.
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
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    // bit 0 (0x1L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
