/*
 * Is the second subclass of RowCommentRecieveVoiceMessageBinding, with identical wiring: eleven
 * slots come from mapBindings, are cast into the inherited fields, and one dirty bit is tracked.
 * The public constructor builds the array, and the private constructor hands the views to the
 * superclass in field order. The flag is set and a rebind requested at the end of construction.
 * Which subclass is built for a given row is left to the binding library.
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

public class RowCommentRecieveVoiceMessageBindingLdltrImpl extends RowCommentRecieveVoiceMessageBinding {

    /**
     * No included layouts are present, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root owns slot 0, so the table starts at 1; both play buttons are at 6 and 7, and
        // the seek bar container and bar are at 8 and 9.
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

    public RowCommentRecieveVoiceMessageBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover slot 10, so it is 11; raising the highest slot means raising this
        // number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowCommentRecieveVoiceMessageBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong cast type here fails at construction with a ClassCastException, and a wrong slot
        // silently wires the wrong view to a field.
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
        // Removes the marker tag from the root at slot 0, and setRootTag then stores this binding
        // on the root so it can be looked up from the view later.
        this.messageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 marks all state stale, and requestRebind, called after the lock is
            // released, schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a binding pass is still due.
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
        // No fields are observed, as the zero local field count shows, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as the other flag users, so a clear cannot be lost to a concurrent
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
