/*
 * Connects the diet plan item layout to a binding object: a static table gives each view with an
 * ID a slot, mapBindings fills a slot array from the inflated tree, and the constructor hands
 * those views to the parent class and keeps the root itself. With no variables or observed fields,
 * the dirty flag only records whether the first rebind has run: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class DietplanItemviewBindingLdltrImpl extends DietplanItemviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 for the views with IDs; slot 0 has no entry here and is read below as the root
     * RelativeLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diet_plan_name, 1);
        sViewsWithIds.put(R.id.diet_plan_date, 2);
        sViewsWithIds.put(R.id.divider3, 3);
        sViewsWithIds.put(R.id.iv_diet_delete, 4);
        sViewsWithIds.put(R.id.diet_delete_progress, 5);
    }

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public DietplanItemviewBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots cover indexes 0 to 5, and a null include table means no nested layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DietplanItemviewBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variables exist, so any id is reported as handled and nothing is stored.
            return true;
           }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
