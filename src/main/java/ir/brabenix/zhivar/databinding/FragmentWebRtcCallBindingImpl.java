/*
 * Concrete binding for the call screen that locates its seven views once and has no expressions to
 * evaluate. The dirty flag only records whether a pass is pending: invalidateAll sets bit 0x1 and
 * executeBindings clears it without touching any view.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentWebRtcCallBindingImpl extends FragmentWebRtcCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are reached by view id; slot 0, the root, is not in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvRtcCallContainer, 1);
        sViewsWithIds.put(R.id.llCallStatusCnt, 2);
        sViewsWithIds.put(R.id.rlImgCnt, 3);
        sViewsWithIds.put(R.id.imgUserRTC, 4);
        sViewsWithIds.put(R.id.tvCallStatus, 5);
        sViewsWithIds.put(R.id.flCallReject, 6);
    }

    public FragmentWebRtcCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebRtcCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the superclass parameters, for example slot 6 is the reject
        // FrameLayout and slot 1 the WebView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[1]
            );
        // Only the root's tag is cleared here.
        this.rlRTCRootView.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is nothing finer-grained to track.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
