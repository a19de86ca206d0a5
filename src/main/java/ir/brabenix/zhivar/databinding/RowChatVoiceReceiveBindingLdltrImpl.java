/*
 * Fills the RowChatVoiceReceiveBinding fields from an inflated view tree in the same way as
 * RowChatVoiceReceiveBindingImpl. mapBindings puts the root in slot 0 and the thirteen id'd views
 * in the slots set by sViewsWithIds, and the private constructor casts those slots in superclass
 * parameter order. The binding has no variables and observes nothing, so its state is a single
 * dirty bit: it is set by invalidateAll, read by hasPendingBindings, and cleared by
 * executeBindings, which updates no view.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowChatVoiceReceiveBindingLdltrImpl extends RowChatVoiceReceiveBinding  {

    /**
     * A null value means mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here and the indices cast in the private constructor must agree. For
        // example, R.id.tvVoiceTime is slot 13, which becomes the last TextView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_seek_bar_receive, 1);
        sViewsWithIds.put(R.id.btn_voice_pause_receive, 2);
        sViewsWithIds.put(R.id.btn_voice_play_receive, 3);
        sViewsWithIds.put(R.id.chatMessageView, 4);
        sViewsWithIds.put(R.id.imv_message_avatar, 5);
        sViewsWithIds.put(R.id.llReply, 6);
        sViewsWithIds.put(R.id.pb_loading_music_receive, 7);
        sViewsWithIds.put(R.id.text_message_time_receive, 8);
        sViewsWithIds.put(R.id.tvEmojiReactionVoiceReceived, 9);
        sViewsWithIds.put(R.id.tvReplyName, 10);
        sViewsWithIds.put(R.id.tvReplyText, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.tvVoiceTime, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowChatVoiceReceiveBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 14: the root in slot 0 plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowChatVoiceReceiveBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are bound.
        super(bindingComponent, root, 0
            , (ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag after the bindings array has been built.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only defined flag, and it overwrites the all-ones field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is reported as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields registered, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings reports false until the next invalidateAll; no views
            // are updated.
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
