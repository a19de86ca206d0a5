/*
 * Builds a RowCommentRecieveVoiceMessageBinding from an inflated row by mapping eleven view slots
 * and casting them into the inherited fields. mapBindings walks the root and places each view
 * whose id appears in the static table at its slot, with the root at slot 0. The constructor then
 * sets the single dirty bit and requests a rebind. executeBindings clears that bit without writing
 * to any view, since no variables are bound.
 */
package ir.brabenix.zhivar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public class RowCommentRecieveVoiceMessageBindingImpl extends RowCommentRecieveVoiceMessageBinding {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ten ids take slots 1 to 10, after slot 0 for the root; a reused slot number would
        // overwrite another view's entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_message_avatar, 1);
        sViewsWithIds.put(R.id.chatMessageView, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.ll_recive_message_reply, 4);
        sViewsWithIds.put(R.id.text_recive_message_reply, 5);
        sViewsWithIds.put(R.id.btn_voice_pause, 6);
        sViewsWithIds.put(R.id.btn_voice_play, 7);
        sViewsWithIds.put(R.id.ll_seek_bar, 8);
        sViewsWithIds.put(R.id.audio_seek_bar, 9);
        sViewsWithIds.put(R.id.text_message_time, 10);
    }

    public RowCommentRecieveVoiceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven equals the largest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowCommentRecieveVoiceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order rather than slot order: slot 9, the seek bar, goes
        // first, and slot 10, the time view, goes near the end.
        super(bindingComponent, root, 0
                , (AppCompatSeekBar) bindings[9]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[7]
                , (LinearLayout) bindings[2]
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clears the marker tag on the root at slot 0, before setRootTag attaches this binding to
        // the root.
        this.messageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit, so hasPendingBindings turns true until the next binding
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check under the lock sees either the state before or the state after a
            // concurrent invalidateAll, never a mix.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no change notification can reach this method with work
        // to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes nothing to the views; clearing the bit is its whole effect.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
