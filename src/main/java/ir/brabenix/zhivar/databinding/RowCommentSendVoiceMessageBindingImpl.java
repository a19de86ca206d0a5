/*
 * Connects the voice-message row layout to typed view fields; the layout has no data variables.
 * The static table assigns nine view ids to slots 1 to 9 of a ten-slot array, which mapBindings
 * fills from the root view. Slot 0 holds the root, which is handed on as messageLayout. The
 * constructor tags the root and calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. executeBindings then only clears that flag, so hasPendingBindings turns false after the
 * first pass.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class RowCommentSendVoiceMessageBindingImpl extends RowCommentSendVoiceMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the array index the private constructor reads back, so moving a
        // number means moving the matching cast below. Slot 0 is absent because it always holds
        // the root.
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

    public RowCommentSendVoiceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the nine listed slots plus the root slot; a smaller count would put slot
        // 9 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowCommentSendVoiceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. The casts follow
        // the super constructor's parameter order, not slot order; for example, the SeekBar from
        // slot 7 comes first.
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
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value, and any nonzero value counts as
                // pending. The lock makes hasPendingBindings and executeBindings see one
                // consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not cleared it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no layout variables to match, this returns true for every id and value, null
            // included.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views, so clearing the flag is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
