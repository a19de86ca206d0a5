/*
 * Connects the partial_web_view_home_elemnt layout to its binding, including two included layouts
 * whose bindings it drives. It has no variables of its own: setVariable stores nothing, and
 * executeBindings only clears its flags and runs the nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to viewLoading and
 * pvConnectionProblem, so those views refresh along with the parent. onFieldChange turns change
 * events from the two nested bindings, watched as local fields 0 and 1, into dirty bits.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class PartialWebViewHomeElemntBindingImpl extends PartialWebViewHomeElemntBinding  {

    private static final IncludedLayouts sIncludes;
    static {
        // Nine slots: root slot 0 includes view_connection_problem at slot 3, and slot 1, the
        // waiting frame, includes view_loading at slot 2.
        sIncludes = new IncludedLayouts(9);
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
     * Views that have an id but no binding tag, mapped to slots 4 to 8 so that mapBindings can
     * place them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_webViewContainer, 4);
        sViewsWithIds.put(R.id.iv_web_view_cover, 5);
        sViewsWithIds.put(R.id.iv_web_view_failed_cover, 6);
        sViewsWithIds.put(R.id.fl_error_message, 7);
        sViewsWithIds.put(R.id.tv_error_message, 8);
    }

    public PartialWebViewHomeElemntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartialWebViewHomeElemntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the two nested bindings. The slot order follows the base constructor: 7
        // error frame, 1 waiting frame, 5 and 6 covers, 4 container, 3 connection-problem binding,
        // 0 root, 8 error text, 2 loading binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (ir.brabenix.zhivar.databinding.ViewLoadingBinding) bindings[2]
            );
        this.flWaitingWeb.setTag(null);
        // Registers the nested binding as part of this one, so it rebinds together with the
        // parent.
        setContainedBinding(this.pvConnectionProblem);
        this.rlContainer.setTag(null);
        setContainedBinding(this.viewLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. Both nested bindings are
                // invalidated as well, so their views refresh on the same pass.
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
        // Pending work in either nested binding counts as pending here, even when this class's own
        // flags are clear.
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
        // Returns true for every id without storing anything, since this binding has no variables
        // to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        pvConnectionProblem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is pvConnectionProblem and 1 is viewLoading; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePvConnectionProblem((ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding) object, fieldId);
            case 1 :
                return onChangeViewLoading((ir.brabenix.zhivar.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvConnectionProblem(ir.brabenix.zhivar.databinding.ViewConnectionProblemBinding PvConnectionProblem, int fieldId) {
        // fieldId 0 reports a change to the whole nested binding; setting 0x1 and returning true
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoading(ir.brabenix.zhivar.databinding.ViewLoadingBinding ViewLoading, int fieldId) {
        // The same rule applies to viewLoading, which is recorded in bit 0x2.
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
            // The bits are cleared without being read, because the only work is running the nested
            // bindings.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending pass now, the loading view first.
        executeBindingsOn(viewLoading);
        executeBindingsOn(pvConnectionProblem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
