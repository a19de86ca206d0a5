/*
 * Binds a list-row layout with a RelativeLayout root and five id-bearing views to the fields of
 * DietplanItemviewBinding. mapBindings fills a 6-slot array, the private constructor reorders
 * those slots into the superclass parameter order, and invalidateAll marks the binding dirty; with
 * no variables, executeBindings only clears the flag.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class DietplanItemviewBindingImpl extends DietplanItemviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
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

    public DietplanItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DietplanItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: slot 5 (the
        // progress bar) comes first, then slot 2 for the date and slot 1 for the name, so
        // renumbering the ids above means updating these indices too.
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
            // Returns true for any variableId and stores nothing, since the layout has no
            // variables.
            return true;
           }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag set by invalidateAll, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
