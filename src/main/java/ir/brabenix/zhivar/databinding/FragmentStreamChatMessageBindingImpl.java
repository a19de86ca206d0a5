/*
 * Builds the concrete binding for fragment_stream_chat_message by walking the inflated view tree
 * once and filling a 33-slot array, then handing slot entries to the base constructor. Slot 0 is
 * the root ConstraintLayout, slot 1 is the included chat_action_bar binding, and slots 2 to 32 are
 * the views with ids. The layout declares no variables, so the only state tracked is the included
 * binding. Bit 0 of mDirtyFlags marks a change reported by that binding, and bit 1 marks a full
 * invalidation. executeBindings clears the flags and then runs any pending work in the included
 * binding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.BR;
import ir.brabenix.zhivar.R;

public class FragmentStreamChatMessageBindingImpl extends FragmentStreamChatMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 33 matches the slot count given to mapBindings. setIncludes says that the
        // view at slot 0 holds an include tagged chat_action_bar, whose binding goes into slot 1
        // and is inflated from R.layout.chat_action_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"chat_action_bar"},
            new int[] {1},
            new int[] {R.layout.chat_action_bar});
        // Each entry maps a view id to its fixed slot. These numbers must agree with the
        // bindings[] indexes cast in the private constructor: for example, R.id.button_attach_file
        // maps to 29, and bindings[29] becomes buttonAttachFile.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar_syncing, 2);
        sViewsWithIds.put(R.id.recyclerView_messages, 3);
        sViewsWithIds.put(R.id.layout_reply_preview, 4);
        sViewsWithIds.put(R.id.reply_color_bar, 5);
        sViewsWithIds.put(R.id.button_close_reply, 6);
        sViewsWithIds.put(R.id.textView_reply_name, 7);
        sViewsWithIds.put(R.id.textView_reply_text, 8);
        sViewsWithIds.put(R.id.lock_widget_container, 9);
        sViewsWithIds.put(R.id.icon_lock, 10);
        sViewsWithIds.put(R.id.icon_lock_arrow, 11);
        sViewsWithIds.put(R.id.input_area_container, 12);
        sViewsWithIds.put(R.id.layout_review_ui, 13);
        sViewsWithIds.put(R.id.button_delete_recording, 14);
        sViewsWithIds.put(R.id.button_play_recording, 15);
        sViewsWithIds.put(R.id.button_pause_recording, 16);
        sViewsWithIds.put(R.id.seekbar_recording_preview, 17);
        sViewsWithIds.put(R.id.textview_recording_preview_time, 18);
        sViewsWithIds.put(R.id.button_send_recording, 19);
        sViewsWithIds.put(R.id.layout_recording_ui, 20);
        sViewsWithIds.put(R.id.icon_lock_recording, 21);
        sViewsWithIds.put(R.id.textView_recording_timer, 22);
        sViewsWithIds.put(R.id.textView_slide_to_cancel, 23);
        sViewsWithIds.put(R.id.icon_slide_up_to_lock, 24);
        sViewsWithIds.put(R.id.button_stop_recording_locked, 25);
        sViewsWithIds.put(R.id.linearLayout_message_input_area, 26);
        sViewsWithIds.put(R.id.button_emoji, 27);
        sViewsWithIds.put(R.id.editText_message_input, 28);
        sViewsWithIds.put(R.id.button_attach_file, 29);
        sViewsWithIds.put(R.id.button_camera, 30);
        sViewsWithIds.put(R.id.button_send_message, 31);
        sViewsWithIds.put(R.id.button_record_voice, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 33 entries, indexes 0 to 32, from the root view. A slot count
     * smaller than the highest index used in sViewsWithIds would leave views unreachable.
     */
    public FragmentStreamChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentStreamChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is the only observed field, and
        // it is numbered 0 in onFieldChange. The casts pick slots by number, so bindings[6] must
        // really hold the reply close ImageView.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (ir.brabenix.zhivar.databinding.ChatActionBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        // Registers this binding as the container of the included one, so that its rebind requests
        // are routed through this binding.
        setContainedBinding(this.includedChatActionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping, so the view carries no
        // stale binding marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);

        // Marks everything dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bit 0 is replaced by bit 1. The
                // included binding is invalidated on its own in the next step.
                mDirtyFlags = 0x2L;
        }
        includedChatActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first. For example, flags of 0 with the included
        // binding still pending still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedChatActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the method reports true for every
        // id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so any lifecycle-aware observation there
        // follows this fragment's owner as well.
        includedChatActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included chat action bar. Any other id falls through and returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedChatActionBar((ir.brabenix.zhivar.databinding.ChatActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedChatActionBar(ir.brabenix.zhivar.databinding.ChatActionBarBinding IncludedChatActionBar, int fieldId) {
        // Only a whole-object change marks this binding dirty. Any other field id of the included
        // binding returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0 alongside any bits already set, so a pending full invalidation
                    // (0x2L) is kept and the flags become 0x3L.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change arriving during
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing bindings here only means running
        // the included binding's pending bindings.
        executeBindingsOn(includedChatActionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedChatActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
