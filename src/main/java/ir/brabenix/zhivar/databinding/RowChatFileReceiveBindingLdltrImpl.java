/*
 * Binds the row_chat_file_receive views exactly as RowChatFileReceiveBindingImpl does, with the
 * fourteen ids in the same slots, to the fields of RowChatFileReceiveBinding, and has no data
 * variables. Construction starts with mapBindings, which fills a fifteen-slot array from the view
 * tree. It continues through the private constructor's casts and root capture and ends with
 * invalidateAll. Afterwards invalidateAll, hasPendingBindings and executeBindings share the one
 * dirty flag, all under the instance lock.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowChatFileReceiveBindingLdltrImpl extends RowChatFileReceiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root and the ids take 1 to 14, so pb_circle_progress at 6 becomes
        // bindings[6] and the sixth view argument to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imv_message_avatar, 1);
        sViewsWithIds.put(R.id.iv_file_download_receive, 2);
        sViewsWithIds.put(R.id.iv_file_show, 3);
        sViewsWithIds.put(R.id.llFileSize, 4);
        sViewsWithIds.put(R.id.llReply, 5);
        sViewsWithIds.put(R.id.pb_circle_progress, 6);
        sViewsWithIds.put(R.id.pb_loading_download_receive, 7);
        sViewsWithIds.put(R.id.text_message_body, 8);
        sViewsWithIds.put(R.id.text_message_time_receive, 9);
        sViewsWithIds.put(R.id.tvEmojiReactionFileReceived, 10);
        sViewsWithIds.put(R.id.tvFileSize, 11);
        sViewsWithIds.put(R.id.tvReplyName, 12);
        sViewsWithIds.put(R.id.tvReplyText, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowChatFileReceiveBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 15 must cover the largest slot, 14, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowChatFileReceiveBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the layout root itself, kept here because the parent class has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty word holds just the flag 0x1, so setting it outright marks the whole
                // binding stale before requestRebind asks for an update.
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
        // Any id and value, null included, are accepted and dropped, and the method always returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one synchronized block means a concurrent
            // invalidateAll either lands before and is consumed, or lands after and leaves
            // hasPendingBindings true.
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
