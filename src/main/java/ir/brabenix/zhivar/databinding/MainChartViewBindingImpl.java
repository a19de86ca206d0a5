/*
 * Concrete binding for main_chart_view: it takes the chart view from the inflated tree and tracks
 * pending rebinds in one flag word. No variable or observable field is handled here, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear that word under
 * the instance lock.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainChartViewBindingImpl extends MainChartViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so a new binding reads as pending; the constructor's invalidateAll then sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MainChartViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings fills only slot 0, the root, so the chart view handed to
        // the parent is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainChartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.anychart.AnyChartView) bindings[0]
            );
        this.anyChartView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
