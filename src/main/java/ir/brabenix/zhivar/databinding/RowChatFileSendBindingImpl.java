/*
 * Builds the concrete binding for row_chat_file_send. A static table maps each view id to a slot,
 * and the public constructor has ViewDataBinding scan the root into a 22-slot array. The private
 * constructor then casts slots 1 to 21 into the parent's view fields and slot 0 into the root
 * LinearLayout. The binding holds no variables or observed fields, so its only state is a
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it without touching any view.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowChatFileSendBindingImpl extends RowChatFileSendBinding  {

    /**
     * Null, so no included layouts are resolved during the scan.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indices cast in the private constructor. For
        // example, R.id.btn_re_send maps to slot 1, and bindings[1] is cast to Button and becomes
        // btnReSend.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_re_send, 1);
        sViewsWithIds.put(R.id.btn_re_upload, 2);
        sViewsWithIds.put(R.id.chatMessageView, 3);
        sViewsWithIds.put(R.id.fileContainer, 4);
        sViewsWithIds.put(R.id.ivDismiss, 5);
        sViewsWithIds.put(R.id.iv_file_download_send, 6);
        sViewsWithIds.put(R.id.iv_file_show, 7);
        sViewsWithIds.put(R.id.ivMessageStatusTicksFileSend, 8);
        sViewsWithIds.put(R.id.iv_sending_failed, 9);
        sViewsWithIds.put(R.id.llFileSize, 10);
        sViewsWithIds.put(R.id.llReply, 11);
        sViewsWithIds.put(R.id.message_layout, 12);
        sViewsWithIds.put(R.id.pb_circle_progress, 13);
        sViewsWithIds.put(R.id.pb_loading_download_send, 14);
        sViewsWithIds.put(R.id.pb_pending_send, 15);
        sViewsWithIds.put(R.id.text_message_body, 16);
        sViewsWithIds.put(R.id.text_message_time_send, 17);
        sViewsWithIds.put(R.id.tvEmojiReactionFileSend, 18);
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

    public RowChatFileSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots run from 0 for the root to 21, so the array needs 22 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RowChatFileSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 holds the root view, so a layout whose root is not a LinearLayout fails this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later DataBindingUtil.bind of the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag listed in the mapping below. requestRebind then
                // schedules executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any later invalidateAll, until executeBindings has
            // run, because nothing else sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id, since this binding stores no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks anything dirty or asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidateAll that arrives
            // afterwards sets them again for the next pass. No view is updated here.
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
