/*
 * Wires the sent-video row, a LinearLayout root with twenty-one identified children, to the typed
 * fields of RowChatVideoSendBinding. The public constructor has mapBindings gather views into a
 * 22-slot array keyed by sViewsWithIds. The private constructor casts each slot to the type the
 * superclass expects, such as FrameLayout, CardView, ProgressBar or LottieAnimationView.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the instance
 * lock; no variable or expression is bound, so a rebind only clears the flag.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowChatVideoSendBindingImpl extends RowChatVideoSendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast at the same bindings position below;
        // R.id.pb_download_image goes to slot 14, which is cast to ContentLoadingProgressBar.
        sViewsWithIds.put(R.id.btn_re_send, 1);
        sViewsWithIds.put(R.id.chatMessageView, 2);
        sViewsWithIds.put(R.id.fl_video_buttons, 3);
        sViewsWithIds.put(R.id.flVideoChatCntSend, 4);
        sViewsWithIds.put(R.id.imvPlayBtnSend, 5);
        sViewsWithIds.put(R.id.ivDismiss, 6);
        sViewsWithIds.put(R.id.ivMessageStatusTicksVideoSend, 7);
        sViewsWithIds.put(R.id.iv_sending_failed, 8);
        sViewsWithIds.put(R.id.iv_video_message_send, 9);
        sViewsWithIds.put(R.id.llFileSize, 10);
        sViewsWithIds.put(R.id.llReply, 11);
        sViewsWithIds.put(R.id.message_layout, 12);
        sViewsWithIds.put(R.id.pb_circle_progress, 13);
        sViewsWithIds.put(R.id.pb_download_image, 14);
        sViewsWithIds.put(R.id.pb_loading_video_send, 15);
        sViewsWithIds.put(R.id.pb_pending_send, 16);
        sViewsWithIds.put(R.id.text_message_time_send, 17);
        sViewsWithIds.put(R.id.tvEmojiReactionVideoSend, 18);
        sViewsWithIds.put(R.id.tvFileSize, 19);
        sViewsWithIds.put(R.id.tvReplyName, 20);
        sViewsWithIds.put(R.id.tvReplyText, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowChatVideoSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus slots 1 to 21; an id absent from the inflated view leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RowChatVideoSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1 to 21; since several neighbours share a type, such as the
        // ImageViews at 5 through 9, a reordered argument would still compile and cast but reach
        // the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its tag was cleared above, so the row view
        // can be mapped back to the binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with the one flag in use, 0x1.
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
            // Returns true for any variable id while storing nothing; the class has no variable
            // fields.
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
