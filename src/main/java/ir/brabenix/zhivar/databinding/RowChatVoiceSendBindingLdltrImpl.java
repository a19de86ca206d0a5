/*
 * Fills the RowChatVoiceSendBinding fields exactly as RowChatVoiceSendBindingImpl does.
 * mapBindings builds a 19-slot array, with the root LinearLayout in slot 0 and the eighteen ids
 * from sViewsWithIds in slots 1 to 18, and the private constructor casts each slot into the
 * matching superclass parameter. With no variables or observed fields, the only state is one dirty
 * bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package ir.brabenix.zhivar.databinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class RowChatVoiceSendBindingLdltrImpl extends RowChatVoiceSendBinding  {

    /**
     * A null value tells mapBindings there are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must line up with the cast below. For example, R.id.btn_re_send is slot
        // 2, cast to Button for btnReSend.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_seek_bar_send, 1);
        sViewsWithIds.put(R.id.btn_re_send, 2);
        sViewsWithIds.put(R.id.btn_voice_pause_send, 3);
        sViewsWithIds.put(R.id.btn_voice_play_send, 4);
        sViewsWithIds.put(R.id.btn_voice_upload_send, 5);
        sViewsWithIds.put(R.id.chatMessageView, 6);
        sViewsWithIds.put(R.id.ivMessageStatusTicksVoiceSend, 7);
        sViewsWithIds.put(R.id.iv_sending_failed, 8);
        sViewsWithIds.put(R.id.llReply, 9);
        sViewsWithIds.put(R.id.ll_seek_bar, 10);
        sViewsWithIds.put(R.id.message_layout, 11);
        sViewsWithIds.put(R.id.pb_loading_music_send, 12);
        sViewsWithIds.put(R.id.pb_pending_send, 13);
        sViewsWithIds.put(R.id.text_message_time_send, 14);
        sViewsWithIds.put(R.id.tvEmojiReactionVoiceSend, 15);
        sViewsWithIds.put(R.id.tvReplyName, 16);
        sViewsWithIds.put(R.id.tvReplyText, 17);
        sViewsWithIds.put(R.id.tvVoiceTime, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RowChatVoiceSendBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 19 entries: the root plus eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowChatVoiceSendBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields exist, so 0 is passed; slots 1 to 18 follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root LinearLayout, which has no id mapping of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root once the array is filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single defined bit, 0x1, over the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock leaves hasPendingBindings false until invalidateAll runs
            // again; no view is written.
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
