/*
 * Concrete binding for toolbar_epub. Its constructor walks the inflated tree once with
 * mapBindings, using sViewsWithIds to drop each identified view into a fixed slot of a
 * seven-element array, and hands those slots to ToolbarEpubBinding's constructor. The layout has
 * no variables and no observable fields, so the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ToolbarEpubBindingImpl extends ToolbarEpubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root view, which here is the Toolbar itself, so ids start at 1;
        // the count of 7 given to mapBindings is the highest slot, 6, plus one.
        sViewsWithIds.put(R.id.rl_epub_toolbar_back, 1);
        sViewsWithIds.put(R.id.imv_main_epub_backward, 2);
        sViewsWithIds.put(R.id.tv_epub_main_header_title, 3);
        sViewsWithIds.put(R.id.imv_epub_toc, 4);
        sViewsWithIds.put(R.id.imv_epub_theme, 5);
        sViewsWithIds.put(R.id.imv_epub_search, 6);
    }

    public ToolbarEpubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarEpubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: bindings[6] comes
        // first because imvEpubSearch is the first field, and bindings[0], the root, becomes
        // toolbar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // be looked up from the view later.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first binding pass.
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
        boolean variableSet = true;
            // The layout declares no variables, so the id is not checked and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate; the pass just clears the flag so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
