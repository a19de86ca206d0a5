/*
 * Wires thirteen views of a call screen, found by their IDs, into the superclass's public fields,
 * and keeps the root LinearLayout here. The static map assigns each ID a slot, and mapBindings
 * fills a 14-slot array. The private constructor then casts each slot to the type the superclass
 * constructor expects at that position. With no variables, executeBindings only clears the dirty
 * bits after invalidateAll queues a pass.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityWebRtcCallBindingImpl extends ActivityWebRtcCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts and argument order in the private constructor.
        // For example, tvCallBy goes to slot 11, which is cast to TextView and passed as the
        // superclass's tvCallBy. A mismatch would throw ClassCastException or put the wrong view
        // in a field.
        sViewsWithIds.put(R.id.flCallAccept, 1);
        sViewsWithIds.put(R.id.flCallEnd, 2);
        sViewsWithIds.put(R.id.flCallReject, 3);
        sViewsWithIds.put(R.id.flCameraViewCnt, 4);
        sViewsWithIds.put(R.id.imgUserRTC, 5);
        sViewsWithIds.put(R.id.llCallStatusCnt, 6);
        sViewsWithIds.put(R.id.llRejectAcceptCnt, 7);
        sViewsWithIds.put(R.id.lottieCallLoading, 8);
        sViewsWithIds.put(R.id.lottiePulse, 9);
        sViewsWithIds.put(R.id.rl_r_t_c_root_view, 10);
        sViewsWithIds.put(R.id.tvCallBy, 11);
        sViewsWithIds.put(R.id.tvCallStatus, 12);
        sViewsWithIds.put(R.id.wvRtcCallContainer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebRtcCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 for the root and 1 to 13 for the IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWebRtcCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.webkit.WebView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is defined; hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Accepts any id and stores nothing, since this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing share one lock, so no bit set concurrently is lost.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
