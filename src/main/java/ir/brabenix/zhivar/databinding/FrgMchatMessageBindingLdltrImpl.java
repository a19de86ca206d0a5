/*
 * Binds a chat message screen's views to seven variables and keeps three views and a list adapter
 * in step with four of them. The constructor maps 38 view slots out of the inflated tree, passes
 * them to the superclass, and schedules a first full bind through invalidateAll. Each observed
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose bits are set.
 * Every method here reads or writes mDirtyFlags inside synchronized(this).
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.brabenix.zhivar.R;

public class FrgMchatMessageBindingLdltrImpl extends FrgMchatMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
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
     * Root CoordinatorLayout taken from slot 0; this class keeps its own reference to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FrgMchatMessageBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, which holds the root in slot 0 and the other views
        // in slots 1 through 37. It has to grow if the table above gains a slot beyond 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FrgMchatMessageBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot, in the order the superclass constructor expects.
        // If the view in a slot has a different type, the cast fails with ClassCastException. The
        // 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange.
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
        // Clears the tags on the views in slots 0 through 4, the ones not listed in sViewsWithIds,
        // after mapBindings has placed them. setRootTag then ties this binding to the root view.
        this.llLoadingMessages.setTag(null);
        this.llNewMessage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcChatMessageList.setTag(null);
        this.tvNewMessageCount.setTag(null);
        setRootTag(root);
        // Sets the full-bind bit before any variable is set, so the first executeBindings pass
        // applies every expression even while all variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits instead of ORing into them. 0x80 alone is enough because every mask in
        // executeBindings (0x81, 0x90, 0x84, 0xa0) also contains 0x80.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter or invalidateAll call until the next executeBindings pass
        // zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches a numeric variable id to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast. Ids not listed return false, so the caller can tell this
        // layout ignored the variable.
        boolean variableSet = true;
        if (27 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else if (67 == variableId) {
            setShowSendBtn((java.lang.Boolean) variable);
        } else if (29 == variableId) {
            setMChatMessageAdapter((ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp) variable);
        } else if (66 == variableId) {
            setShowNewTvMessage((java.lang.Boolean) variable);
        } else if (65 == variableId) {
            setShowNewMessageCnt((java.lang.Boolean) variable);
        } else if (33 == variableId) {
            setNewMessageCount((java.lang.String) variable);
        } else if (14 == variableId) {
            setEndLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            // Bit 0x1 marks loading. notifyPropertyChanged uses id 27, the same id setVariable
            // maps to this setter, and the rebind request makes the visibility change land in the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setShowSendBtn(@Nullable java.lang.Boolean ShowSendBtn) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mShowSendBtn = ShowSendBtn;
    }

    @Override
    public void setMChatMessageAdapter(@Nullable ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp MChatMessageAdapter) {
        this.mMChatMessageAdapter = MChatMessageAdapter;
        synchronized (this) {
            // Bit 0x4. executeBindings hands this object straight to the RecyclerView, so passing
            // null detaches the current adapter on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setShowNewTvMessage(@Nullable java.lang.Boolean ShowNewTvMessage) {
        this.mShowNewTvMessage = ShowNewTvMessage;
    }

    @Override
    public void setShowNewMessageCnt(@Nullable java.lang.Boolean ShowNewMessageCnt) {
        this.mShowNewMessageCnt = ShowNewMessageCnt;
        synchronized (this) {
            // Bit 0x10 controls the visibility of llNewMessage.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setNewMessageCount(@Nullable java.lang.String NewMessageCount) {
        this.mNewMessageCount = NewMessageCount;
        synchronized (this) {
            // Bit 0x20. The string is written to tvNewMessageCount unchanged.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setEndLoading(@Nullable java.lang.Boolean EndLoading) {
        this.mEndLoading = EndLoading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them under the lock. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass, so its change is not lost. The fields are
        // read into locals once after that.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp mChatMessageAdapter = mMChatMessageAdapter;
        java.lang.Boolean showNewMessageCnt = mShowNewMessageCnt;
        java.lang.String newMessageCount = mNewMessageCount;
        int showNewMessageCntViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        boolean showNewMessageCnt1 = false;
        boolean loading1 = false;

        // Runs when loading changed or on a full bind. safeUnbox turns a null Boolean into false,
        // so loading = null hides llLoadingMessages with View.GONE, while Boolean.TRUE gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x81L) != 0) {

            // read loading
            loading1 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x81L) != 0) {
                if (loading1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for showNewMessageCnt: mask 0x90 is its bit 0x10 plus the full-bind bit
        // 0x80. For example, after setShowNewMessageCnt(true) alone, dirtyFlags is 0x10, 0x10 &
        // 0x90 is nonzero, and llNewMessage becomes VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {

            // read showNewMessageCnt
            showNewMessageCnt1 = androidx.databinding.ViewDataBinding.safeUnbox(showNewMessageCnt);
            if ((dirtyFlags & 0x90L) != 0) {
                if (showNewMessageCnt1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read showNewMessageCnt ? View.VISIBLE : View.GONE
            showNewMessageCntViewVISIBLEViewGONE = ((showNewMessageCnt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when their own bit or 0x80 is set. Setting just the adapter (0x4)
        // therefore leaves both visibilities as they were.
        if ((dirtyFlags & 0x81L) != 0) {

            this.llLoadingMessages.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.llNewMessage.setVisibility(showNewMessageCntViewVISIBLEViewGONE);
        }
        // 0x84 is the adapter bit 0x4 plus the full-bind bit.
        if ((dirtyFlags & 0x84L) != 0) {

            this.rcChatMessageList.setAdapter(mChatMessageAdapter);
        }
        // 0xa0 is bit 0x20 for newMessageCount plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessageCount, newMessageCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
