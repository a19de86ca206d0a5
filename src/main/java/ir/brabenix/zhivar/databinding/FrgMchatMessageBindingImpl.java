/*
 * Connects four of the seven values to views: the loading flag shows or hides the loading row, the
 * new-message flag does the same for the new-message row, the adapter goes to the message list and
 * the count string goes into its text view. A setter stores its value, sets its bit in a shared
 * dirty mask under the instance lock and requests a rebind. executeBindings later takes and clears
 * that mask and updates only the views whose bit, or the all-bit 0x80, is set. The constructor
 * maps the inflated tree into an array, stores the views, then invalidates everything.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FrgMchatMessageBindingImpl extends FrgMchatMessageBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed here,
        // yet the constructor reads them for the root, the list, the two rows and the count text,
        // which are the views executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_video, 5);
        sViewsWithIds.put(R.id.mChat_main_contaniner, 6);
        sViewsWithIds.put(R.id.llRcContainer, 7);
        sViewsWithIds.put(R.id.cvSendBoxCnt, 8);
        sViewsWithIds.put(R.id.llReplyContainer, 9);
        sViewsWithIds.put(R.id.linearLayout5, 10);
        sViewsWithIds.put(R.id.llReplyInfo, 11);
        sViewsWithIds.put(R.id.tvReplyName, 12);
        sViewsWithIds.put(R.id.tvReplyText, 13);
        sViewsWithIds.put(R.id.btnCloseReply, 14);
        sViewsWithIds.put(R.id.ivLastMessageType, 15);
        sViewsWithIds.put(R.id.lytButtons, 16);
        sViewsWithIds.put(R.id.et_chat_message, 17);
        sViewsWithIds.put(R.id.btn_attach_comment, 18);
        sViewsWithIds.put(R.id.voice_view, 19);
        sViewsWithIds.put(R.id.iv_close_voice_view, 20);
        sViewsWithIds.put(R.id.ll_voice_record_info, 21);
        sViewsWithIds.put(R.id.view_online_state, 22);
        sViewsWithIds.put(R.id.chronometer, 23);
        sViewsWithIds.put(R.id.ll_voice_preview, 24);
        sViewsWithIds.put(R.id.btn_voice_preview_pause, 25);
        sViewsWithIds.put(R.id.btn_voice_preview_play, 26);
        sViewsWithIds.put(R.id.ll_seek_bar, 27);
        sViewsWithIds.put(R.id.voice_preview_seek_bar, 28);
        sViewsWithIds.put(R.id.iv_voice_ok, 29);
        sViewsWithIds.put(R.id.btn_send_voice, 30);
        sViewsWithIds.put(R.id.btn_voice_message, 31);
        sViewsWithIds.put(R.id.btnSendMessage, 32);
        sViewsWithIds.put(R.id.flNewMessageCont, 33);
        sViewsWithIds.put(R.id.iv_arrow_go_down, 34);
        sViewsWithIds.put(R.id.members_shadow, 35);
        sViewsWithIds.put(R.id.llDate, 36);
        sViewsWithIds.put(R.id.tvDate, 37);
    }
    /**
     * The root CoordinatorLayout at slot 0 is kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FrgMchatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, one more than the highest slot (37) in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FrgMchatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Chronometer) bindings[23]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[22]
            , (ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the tags on the views taken from slots 0 to 4. setRootTag then ties the root view
        // to this binding, so a later lookup on the same view finds it.
        this.llLoadingMessages.setTag(null);
        this.llNewMessage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcChatMessageList.setTag(null);
        this.tvNewMessageCount.setTag(null);
        setRootTag(root);
        // Runs last so every view field is set before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask executeBindings tests (0x81, 0x90, 0x84, 0xa0), so
                // this single bit forces all four updates. Assigning instead of OR-ing drops any
                // other bits, which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some setter or invalidate has asked for a pass that has not run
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
        // Routes a value by id to its setter. A wrong value type makes the cast throw
        // ClassCastException, and an unknown id returns false. For example, setVariable(27,
        // Boolean.TRUE) calls setLoading and returns true.
        if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setShowSendBtn((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setMChatMessageAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp) variable);
        }
        else if (66 == variableId) {
            setShowNewTvMessage((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setShowNewMessageCnt((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setNewMessageCount((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setEndLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The field is written before the locked block, so a later executeBindings that takes the
        // same lock and sees bit 0x1 also sees the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 27, the same id setVariable routes here, to tell property listeners on this
        // binding that Loading changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setShowSendBtn(@Nullable java.lang.Boolean ShowSendBtn) {
        // Only stores the value: no dirty bit, notification or rebind, and executeBindings never
        // reads it, so no view here follows it. setShowNewTvMessage and setEndLoading behave the
        // same way.
        this.mShowSendBtn = ShowSendBtn;
    }
    public void setMChatMessageAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp MChatMessageAdapter) {
        this.mMChatMessageAdapter = MChatMessageAdapter;
        synchronized(this) {
            // Bit 0x4 pairs with the 0x84 test that reattaches the list adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setShowNewTvMessage(@Nullable java.lang.Boolean ShowNewTvMessage) {
        this.mShowNewTvMessage = ShowNewTvMessage;
    }
    public void setShowNewMessageCnt(@Nullable java.lang.Boolean ShowNewMessageCnt) {
        this.mShowNewMessageCnt = ShowNewMessageCnt;
        synchronized(this) {
            // Bit 0x10 pairs with the 0x90 test that sets the new-message row's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setNewMessageCount(@Nullable java.lang.String NewMessageCount) {
        this.mNewMessageCount = NewMessageCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEndLoading(@Nullable java.lang.Boolean EndLoading) {
        this.mEndLoading = EndLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared inside the lock. A setter that runs during this pass
        // therefore sets fresh bits that cause another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view written in this pass gets the same
        // value.
        java.lang.Boolean loading = mLoading;
        ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp mChatMessageAdapter = mMChatMessageAdapter;
        java.lang.Boolean showNewMessageCnt = mShowNewMessageCnt;
        java.lang.String newMessageCount = mNewMessageCount;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNewMessageCnt = false;
        int loadingVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowNewMessageCntViewVISIBLEViewGONE = 0;

        // 0x81 is the loading bit 0x1 plus the all-bit 0x80. safeUnbox turns null into false, so
        // setLoading(null) gives GONE and setLoading(true) gives VISIBLE. GONE also removes the
        // row from layout.
        if ((dirtyFlags & 0x81L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x81L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    loadingVisibility = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x90 is the bit 0x10 plus 0x80; as with loading, a null flag hides the new-message row.
        if ((dirtyFlags & 0x90L) != 0) {

                    androidxDatabindingViewDataBindingSafeUnboxShowNewMessageCnt = androidx.databinding.ViewDataBinding.safeUnbox(showNewMessageCnt);
                if((dirtyFlags & 0x90L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowNewMessageCnt) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    androidxDatabindingViewDataBindingSafeUnboxShowNewMessageCntViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowNewMessageCnt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after all values are computed, and each write sits behind its own
        // mask. After setNewMessageCount alone, only 0x20 is set, so only the 0xa0 test passes:
        // the text changes and both rows keep their visibility.
        if ((dirtyFlags & 0x81L) != 0) {

            this.llLoadingMessages.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.llNewMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowNewMessageCntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // A null adapter is passed straight through, which leaves the list with no adapter.
            this.rcChatMessageList.setAdapter(mChatMessageAdapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // A null count string is passed through to the TextView binding adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessageCount, newMessageCount);
        }
    }
    // dirty bits: 0x1 loading, 0x4 adapter, 0x10 showNewMessageCnt, 0x20 newMessageCount, 0x80 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
