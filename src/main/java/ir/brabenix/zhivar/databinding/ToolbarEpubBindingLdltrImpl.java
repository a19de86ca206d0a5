/*
 * Concrete binding for toolbar_epub with the same slot table and constructor wiring as
 * ToolbarEpubBindingImpl. One mapBindings pass fills a seven-slot array, with the root Toolbar at
 * slot 0 and the six identified children at slots 1 to 6. Those views are cast and passed to the
 * base constructor. With no variables or observable fields, mDirtyFlags only tracks a pending
 * rebind between invalidateAll and executeBindings.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class ToolbarEpubBindingLdltrImpl extends ToolbarEpubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root; the array size of 7 passed below has to
        // grow if another id is added here.
        sViewsWithIds.put(R.id.rl_epub_toolbar_back, 1);
        sViewsWithIds.put(R.id.imv_main_epub_backward, 2);
        sViewsWithIds.put(R.id.tv_epub_main_header_title, 3);
        sViewsWithIds.put(R.id.imv_epub_toc, 4);
        sViewsWithIds.put(R.id.imv_epub_theme, 5);
        sViewsWithIds.put(R.id.imv_epub_search, 6);
    }

    public ToolbarEpubBindingLdltrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarEpubBindingLdltrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in ToolbarEpubBinding's field order. For example, the first argument is
        // bindings[6], imvEpubSearch, and the sixth is bindings[0], the root Toolbar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // setTag(null) drops the root's plain tag before setRootTag stores this binding on it for
        // later lookup.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value becomes 0x1 and a first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling the rebind outside the synchronized block keeps the lock held only for the
        // flag write.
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
        // Nothing is stored because toolbar_epub has no variables; the id is not examined.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole binding pass, since no view properties are bound to
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
