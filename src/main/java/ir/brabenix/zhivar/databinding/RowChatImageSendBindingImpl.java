/*
 * Binds the sent-image chat row to typed view fields. The constructor walks the inflated view tree
 * once through mapBindings, puts each view that has an id into a fixed slot, and passes slots 1 to
 * 15 to the superclass constructor. The layout declares no variables and no observed fields, so
 * the only mutable state is mDirtyFlags, guarded by the instance lock. invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowChatImageSendBindingImpl extends RowChatImageSendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts; mapBindings receives it unchanged.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indexes cast in the private constructor: for example, R.id.tvFileSize goes to slot 13
        // and is passed as the thirteenth view argument, a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_re_send, 1);
        sViewsWithIds.put(R.id.chatMessageView, 2);
        sViewsWithIds.put(R.id.ivDismiss, 3);
        sViewsWithIds.put(R.id.iv_image_message_send, 4);
        sViewsWithIds.put(R.id.iv_sending_failed, 5);
        sViewsWithIds.put(R.id.llFileSize, 6);
        sViewsWithIds.put(R.id.llReply, 7);
        sViewsWithIds.put(R.id.message_layout, 8);
        sViewsWithIds.put(R.id.pb_download_image, 9);
        sViewsWithIds.put(R.id.pb_loading_image, 10);
        sViewsWithIds.put(R.id.pb_pending_send, 11);
        sViewsWithIds.put(R.id.text_message_time_send, 12);
        sViewsWithIds.put(R.id.tvFileSize, 13);
        sViewsWithIds.put(R.id.tvReplyName, 14);
        sViewsWithIds.put(R.id.tvReplyText, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowChatImageSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers the root in slot 0 plus the 15 mapped slots; an id not found in the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowChatImageSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match that view's class in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root LinearLayout, which is located by its tag rather than through
        // sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the view no longer carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view return this instance
        // instead of binding it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks the row as needing a rebind, which
                // requestRebind then schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this swap, hasPendingBindings returns false until invalidateAll runs again; no
        // view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
