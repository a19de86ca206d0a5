/*
 * Holds typed references to the views of the frg_mchat_message layout and seven values that drive
 * them, plus static factories that produce an instance. A factory either inflates that layout or
 * wraps a view already inflated from it, and ends in a ViewDataBinding helper that returns this
 * type. When the caller gives no binding component, the default one from DataBindingUtil is used.
 * Callers then use the public view fields directly or push values through the abstract setters,
 * and the subclass decides how each value reaches the views.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.MChatMessageAdp;
import ir.brabenix.zhivar.mvvm.util.waveSeekBarUtils.WaveformSeekBar;

/**
 * Abstract so the per-value setters come from a subclass, while the view fields and getters live
 * here; instances come from inflate or bind rather than from the protected constructor.
 */
public abstract class FrgMchatMessageBinding extends ViewDataBinding {
    /**
     * Each view reference is final and set once in the constructor from its argument, so it stays
     * fixed for the life of the binding; NonNull records that the layout is expected to supply it.
     */
    @NonNull
    public final View bottomSheetVideo;
    @NonNull
    public final ImageButton btnAttachComment;
    @NonNull
    public final ImageView btnCloseReply;
    @NonNull
    public final ImageButton btnSendMessage;
    @NonNull
    public final ImageButton btnSendVoice;
    @NonNull
    public final ImageButton btnVoiceMessage;
    @NonNull
    public final ImageView btnVoicePreviewPause;
    @NonNull
    public final ImageView btnVoicePreviewPlay;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final MotionLayout cvSendBoxCnt;
    @NonNull
    public final EditText etChatMessage;
    @NonNull
    public final FrameLayout flNewMessageCont;
    @NonNull
    public final ImageView ivArrowGoDown;
    @NonNull
    public final ImageView ivCloseVoiceView;
    @NonNull
    public final ImageView ivLastMessageType;
    @NonNull
    public final ImageView ivVoiceOk;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llLoadingMessages;
    @NonNull
    public final LinearLayout llNewMessage;
    @NonNull
    public final LinearLayout llRcContainer;
    @NonNull
    public final MotionLayout llReplyContainer;
    @NonNull
    public final LinearLayout llReplyInfo;
    @NonNull
    public final LinearLayout llSeekBar;
    @NonNull
    public final LinearLayout llVoicePreview;
    @NonNull
    public final LinearLayout llVoiceRecordInfo;
    @NonNull
    public final LinearLayout lytButtons;
    @NonNull
    public final RelativeLayout mChatMainContaniner;
    @NonNull
    public final FrameLayout membersShadow;
    @NonNull
    public final RecyclerView rcChatMessageList;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvNewMessageCount;
    @NonNull
    public final TextView tvReplyName;
    @NonNull
    public final AppCompatTextView tvReplyText;
    @NonNull
    public final View viewOnlineState;
    @NonNull
    public final WaveformSeekBar voicePreviewSeekBar;
    @NonNull
    public final LinearLayout voiceView;
    /**
     * Backing fields for the bindable values have no initializer, so each starts null, and a
     * getter returns null until its setter has stored something.
     */
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected MChatMessageAdp mMChatMessageAdapter;
    @Bindable
    protected Boolean mShowNewMessageCnt;
    @Bindable
    protected String mNewMessageCount;
    @Bindable
    protected Boolean mEndLoading;
    @Bindable
    protected Boolean mShowSendBtn;
    @Bindable
    protected Boolean mShowNewTvMessage;

    /**
     * Hands the component, root view and observed-field count to ViewDataBinding, then stores each
     * view. Many arguments share a type, so swapping two would still compile but wire the wrong
     * view to a field.
     */
    protected FrgMchatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSheetVideo, ImageButton btnAttachComment, ImageView btnCloseReply, ImageButton btnSendMessage, ImageButton btnSendVoice, ImageButton btnVoiceMessage, ImageView btnVoicePreviewPause, ImageView btnVoicePreviewPlay, Chronometer chronometer, MotionLayout cvSendBoxCnt, EditText etChatMessage, FrameLayout flNewMessageCont, ImageView ivArrowGoDown, ImageView ivCloseVoiceView, ImageView ivLastMessageType, ImageView ivVoiceOk, LinearLayout linearLayout5, LinearLayout llDate, LinearLayout llLoadingMessages, LinearLayout llNewMessage, LinearLayout llRcContainer, MotionLayout llReplyContainer, LinearLayout llReplyInfo, LinearLayout llSeekBar, LinearLayout llVoicePreview, LinearLayout llVoiceRecordInfo, LinearLayout lytButtons, RelativeLayout mChatMainContaniner, FrameLayout membersShadow, RecyclerView rcChatMessageList, TextView tvDate, TextView tvNewMessageCount, TextView tvReplyName, AppCompatTextView tvReplyText, View viewOnlineState, WaveformSeekBar voicePreviewSeekBar, LinearLayout voiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetVideo = bottomSheetVideo;
        this.btnAttachComment = btnAttachComment;
        this.btnCloseReply = btnCloseReply;
        this.btnSendMessage = btnSendMessage;
        this.btnSendVoice = btnSendVoice;
        this.btnVoiceMessage = btnVoiceMessage;
        this.btnVoicePreviewPause = btnVoicePreviewPause;
        this.btnVoicePreviewPlay = btnVoicePreviewPlay;
        this.chronometer = chronometer;
        this.cvSendBoxCnt = cvSendBoxCnt;
        this.etChatMessage = etChatMessage;
        this.flNewMessageCont = flNewMessageCont;
        this.ivArrowGoDown = ivArrowGoDown;
        this.ivCloseVoiceView = ivCloseVoiceView;
        this.ivLastMessageType = ivLastMessageType;
        this.ivVoiceOk = ivVoiceOk;
        this.linearLayout5 = linearLayout5;
        this.llDate = llDate;
        this.llLoadingMessages = llLoadingMessages;
        this.llNewMessage = llNewMessage;
        this.llRcContainer = llRcContainer;
        this.llReplyContainer = llReplyContainer;
        this.llReplyInfo = llReplyInfo;
        this.llSeekBar = llSeekBar;
        this.llVoicePreview = llVoicePreview;
        this.llVoiceRecordInfo = llVoiceRecordInfo;
        this.lytButtons = lytButtons;
        this.mChatMainContaniner = mChatMainContaniner;
        this.membersShadow = membersShadow;
        this.rcChatMessageList = rcChatMessageList;
        this.tvDate = tvDate;
        this.tvNewMessageCount = tvNewMessageCount;
        this.tvReplyName = tvReplyName;
        this.tvReplyText = tvReplyText;
        this.viewOnlineState = viewOnlineState;
        this.voicePreviewSeekBar = voicePreviewSeekBar;
        this.voiceView = voiceView;
    }

    public Boolean getEndLoading() {
        return mEndLoading;
    }

    /**
     * Each value is a plain getter paired with an abstract setter. Whether setting a value
     * refreshes any view is up to the subclass, so reading a value back does not show that the
     * screen changed.
     */
    public abstract void setEndLoading(Boolean EndLoading);

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(Boolean Loading);

    public Boolean getShowSendBtn() {
        return mShowSendBtn;
    }

    public abstract void setShowSendBtn(Boolean ShowSendBtn);

    public Boolean getShowNewTvMessage() {
        return mShowNewTvMessage;
    }

    public abstract void setShowNewTvMessage(Boolean ShowNewTvMessage);

    public Boolean getShowNewMessageCnt() {
        return mShowNewMessageCnt;
    }

    public abstract void setShowNewMessageCnt(Boolean ShowNewMessageCnt);

    public String getNewMessageCount() {
        return mNewMessageCount;
    }

    public abstract void setNewMessageCount(String NewMessageCount);

    public MChatMessageAdp getMChatMessageAdapter() {
        return mMChatMessageAdapter;
    }

    public abstract void setMChatMessageAdapter(MChatMessageAdp MChatMessageAdapter);

    /**
     * root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
     * becomes its parent.
     */
    @NonNull
    public static FrgMchatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form that inflates R.layout.frg_mchat_message through inflateInternal and
     * gets back the binding for the inflated root.
     */
    @NonNull
    @Deprecated
    public static FrgMchatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgMchatMessageBinding>inflateInternal(inflater, R.layout.frg_mchat_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FrgMchatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgMchatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgMchatMessageBinding>inflateInternal(inflater, R.layout.frg_mchat_message, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one; the view is expected to be the root
     * of frg_mchat_message.
     */
    public static FrgMchatMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgMchatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for R.layout.frg_mchat_message returning a binding of this
        // type.
        return (FrgMchatMessageBinding)bind(component, view, R.layout.frg_mchat_message);
    }
}
