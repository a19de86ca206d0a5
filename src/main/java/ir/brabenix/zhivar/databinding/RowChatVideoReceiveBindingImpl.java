/*
 * Builds the binding for the row_chat_video_receive layout that has all fifteen id-bearing views,
 * including tvEmojiReactionVideoReceived. The constructor collects the root and those views into a
 * sixteen-slot array, casts them into the base-class fields, records itself on the root and marks
 * itself dirty. With no variables or observed fields, the rebind cycle only moves mDirtyFlags
 * between 1 (set by invalidateAll) and 0 (set by executeBindings).
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public class RowChatVideoReceiveBindingImpl extends RowChatVideoReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 15 in this map.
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
        // This entry is what sets this variant apart: the emoji-reaction view gets slot 15, so its
        // field is filled rather than null.
        sViewsWithIds.put(R.id.tvEmojiReactionVideoReceived, 15);
    }

    public RowChatVideoReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowChatVideoReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[2]
        // chatMessageView comes first, bindings[7] the CardView second, and bindings[0] the root
        // messageLayout eighth.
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
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so a later bind
        // on that view returns it.
        this.messageLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock, so a rebind requested from another thread
        // cannot race executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; any id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no field change is ever
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables to apply, so the pass consists of clearing the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
