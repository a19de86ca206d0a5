/*
 * Binds the partial_web_view_home_elemnt layout in the same way as
 * PartialWebViewHomeElemntBindingImpl, but over seven slots with no error-message views.
 * flErrorMessage and tvErrorMessage are handed to the base class as null. The class holds no
 * variables; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings pass work
 * through to the two included bindings. onFieldChange maps their changes to dirty bits 0x1 and
 * 0x2.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class PartialWebViewHomeElemntBindingLdltrImpl extends PartialWebViewHomeElemntBinding  {

    private static final IncludedLayouts sIncludes;
    static {
        // Seven slots: root slot 0 includes view_connection_problem at slot 3, and slot 1 includes
        // view_loading at slot 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_connection_problem"},
            new int[] {3},
            new int[] {R.layout.view_connection_problem});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {2},
            new int[] {R.layout.view_loading});
    }
    /**
     * Only slots 4 to 6 are looked up by id here; no error frame or error text is mapped.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_webViewContainer, 4);
        sViewsWithIds.put(R.id.iv_web_view_cover, 5);
        sViewsWithIds.put(R.id.iv_web_view_failed_cover, 6);
    }

    public PartialWebViewHomeElemntBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7 slots from the binding tags and the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartialWebViewHomeElemntBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls take the places of flErrorMessage and tvErrorMessage. The 2 counts the nested
        // bindings watched as local fields 0 and 1.
        super(bindingComponent, root, 2
            , null
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[2]
            );
        this.flWaitingWeb.setTag(null);
        // Linking each nested binding makes it rebind together with this one.
        setContainedBinding(this.pvConnectionProblem);
        this.rlContainer.setTag(null);
        setContainedBinding(this.viewLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the nested bindings too means one pass refreshes the included views
                // as well.
                mDirtyFlags = 0x4L;
        }
        viewLoading.invalidateAll();
        pvConnectionProblem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either nested binding having pending work makes the whole binding report pending.
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (pvConnectionProblem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that both included layouts observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        pvConnectionProblem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 maps to pvConnectionProblem and field 1 to viewLoading.
        switch (localFieldId) {
            case 0 :
                return onChangePvConnectionProblem((ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding) object, fieldId);
            case 1 :
                return onChangeViewLoading((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvConnectionProblem(ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding PvConnectionProblem, int fieldId) {
        // A whole-binding change (fieldId 0) sets 0x1 and returns true, which requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoading(ir.brabenix.zhivar.databinding.ViewLoadingBinding ViewLoading, int fieldId) {
        // For viewLoading the same rule sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are dropped, because the pass does nothing beyond the nested bindings.
            mDirtyFlags = 0;
        }
        // Runs the loading binding's pending pass first, then the connection-problem binding's.
        executeBindingsOn(viewLoading);
        executeBindingsOn(pvConnectionProblem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
