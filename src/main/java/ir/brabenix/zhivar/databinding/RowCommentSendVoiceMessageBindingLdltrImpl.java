/*
 * Maps the same nine view ids as RowCommentSendVoiceMessageBindingImpl onto a ten-slot array, with
 * the root in slot 0 passed as messageLayout. Like that class, it has no variables or observed
 * fields. Its one dirty bit is set by invalidateAll and cleared by executeBindings, and that bit
 * alone decides hasPendingBindings.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowCommentSendVoiceMessageBindingLdltrImpl extends RowCommentSendVoiceMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indexes the private constructor casts, or a view
        // would be cast to the wrong widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatMessageView, 1);
        sViewsWithIds.put(R.id.ll_recive_message_reply, 2);
        sViewsWithIds.put(R.id.text_recive_message_reply, 3);
        sViewsWithIds.put(R.id.btn_voice_pause, 4);
        sViewsWithIds.put(R.id.btn_voice_play, 5);
        sViewsWithIds.put(R.id.ll_seek_bar, 6);
        sViewsWithIds.put(R.id.audio_seek_bar, 7);
        sViewsWithIds.put(R.id.text_message_time, 8);
        sViewsWithIds.put(R.id.pb_pending_send, 9);
    }

    public RowCommentSendVoiceMessageBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover ids 1 to 9 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowCommentSendVoiceMessageBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked (0). The argument order follows
        // RowCommentSendVoiceMessageBinding's constructor, so bindings[7] (the SeekBar) leads and
        // bindings[0] (the root) goes in as a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.messageLayout.setTag(null);
        // Attaching the binding to the root lets a later bind call on this view return it instead
        // of mapping the views again.
        setRootTag(root);
        // Leaves the binding pending so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit under the lock keeps it consistent with the reads in
                // hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids are handled, yet true is returned for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is resetting the flag to zero, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
