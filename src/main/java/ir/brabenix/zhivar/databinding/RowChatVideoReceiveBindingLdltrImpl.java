/*
 * Builds the binding for the row_chat_video_receive layout that lacks the emoji-reaction view: it
 * maps fourteen ids plus the root into a fifteen-slot array and passes null for
 * tvEmojiReactionVideoReceived. The rest matches RowChatVideoReceiveBindingImpl: the root is
 * tagged with this binding, invalidateAll sets mDirtyFlags to 1 and requests a rebind, and
 * executeBindings resets it to 0 since there are no variables or observed fields.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class RowChatVideoReceiveBindingLdltrImpl extends RowChatVideoReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only fourteen ids, slots 1 to 14; unlike RowChatVideoReceiveBindingImpl there is no
        // entry for tvEmojiReactionVideoReceived.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_message_avatar, 1);
        sViewsWithIds.put(R.id.chatMessageView, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.llReply, 4);
        sViewsWithIds.put(R.id.tvReplyName, 5);
        sViewsWithIds.put(R.id.tvReplyText, 6);
        sViewsWithIds.put(R.id.flVideoChatCntReceive, 7);
        sViewsWithIds.put(R.id.iv_video_message_receive, 8);
        sViewsWithIds.put(R.id.imvPlayBtnReceive, 9);
        sViewsWithIds.put(R.id.pb_loading_video_receive, 10);
        sViewsWithIds.put(R.id.pb_download_image, 11);
        sViewsWithIds.put(R.id.llFileSize, 12);
        sViewsWithIds.put(R.id.tvFileSize, 13);
        sViewsWithIds.put(R.id.text_message_time_receive, 14);
    }

    public RowChatVideoReceiveBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen mapped views, one fewer than the other
        // variant.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowChatVideoReceiveBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same argument order as the other variant, except the twelfth argument is null, leaving
        // tvEmojiReactionVideoReceived null for callers to check.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.messageLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while a requested rebind has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; any id and value are ignored and true comes back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so this never reacts.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables to apply; resetting the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
