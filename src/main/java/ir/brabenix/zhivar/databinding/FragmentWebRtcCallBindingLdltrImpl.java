/*
 * Second concrete binding for the call screen layout, with the same id table, slot order and empty
 * binding pass as the other call screen binding in this package. It finds the seven views once;
 * its dirty flag only marks a pending pass, set to 0x1 by invalidateAll and cleared by
 * executeBindings.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class FragmentWebRtcCallBindingLdltrImpl extends FragmentWebRtcCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 1 to 6; the root at slot 0 is located separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wvRtcCallContainer, 1);
        sViewsWithIds.put(R.id.llCallStatusCnt, 2);
        sViewsWithIds.put(R.id.rlImgCnt, 3);
        sViewsWithIds.put(R.id.imgUserRTC, 4);
        sViewsWithIds.put(R.id.tvCallStatus, 5);
        sViewsWithIds.put(R.id.flCallReject, 6);
    }

    public FragmentWebRtcCallBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWebRtcCallBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: slot 4 is the CircleImageView,
        // slot 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the root's tag; no other view tag is reset.
        this.rlRTCRootView.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Called last so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update; zeroing the flag ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
