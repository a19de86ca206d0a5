/*
 * Declares the view fields of a received voice-message comment row: playback buttons, a seek bar
 * and its container, avatar, name, reply and time views. It also declares the static entry points
 * that inflate row_comment_recieve_voice_message or bind an inflated view. A concrete subclass
 * finds the views and passes them to the constructor, which stores each one in a final field. Each
 * short overload of inflate and bind fills in DataBindingUtil's default component and forwards to
 * a deprecated overload. That overload calls ViewDataBinding with this layout's id.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

/**
 * Abstract because change tracking and executeBindings belong to the concrete subclasses.
 */
public abstract class RowCommentRecieveVoiceMessageBinding extends ViewDataBinding {

    /**
     * The seek bar sits inside llSeekBar, which is a separate field, so code can reach the bar and
     * its container apart from each other.
     */
    @NonNull
    public final AppCompatSeekBar audioSeekBar;
    /**
     * Pause and play are two distinct buttons, so code can show one and hide the other rather than
     * swapping a single icon.
     */
    @NonNull
    public final ImageButton btnVoicePause;
    @NonNull
    public final ImageButton btnVoicePlay;
    @NonNull
    public final LinearLayout chatMessageView;
    @NonNull
    public final CircleImageView imvMessageAvatar;
    @NonNull
    public final LinearLayout llReciveMessageReply;
    @NonNull
    public final LinearLayout llSeekBar;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final TextView textMessageTime;
    @NonNull
    public final TextView textReciveMessageReply;
    @NonNull
    public final TextView tvUserName;

    /**
     * The argument order matches the field order, so a subclass must pass its slots in that order;
     * for example, the first view argument becomes audioSeekBar.
     */
    protected RowCommentRecieveVoiceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar audioSeekBar, ImageButton btnVoicePause, ImageButton btnVoicePlay, LinearLayout chatMessageView, CircleImageView imvMessageAvatar, LinearLayout llReciveMessageReply, LinearLayout llSeekBar, RelativeLayout messageLayout, TextView textMessageTime, TextView textReciveMessageReply, TextView tvUserName) {
        // The base class is set up with the root and local field count before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioSeekBar = audioSeekBar;
        this.btnVoicePause = btnVoicePause;
        this.btnVoicePlay = btnVoicePlay;
        this.chatMessageView = chatMessageView;
        this.imvMessageAvatar = imvMessageAvatar;
        this.llReciveMessageReply = llReciveMessageReply;
        this.llSeekBar = llSeekBar;
        this.messageLayout = messageLayout;
        this.textMessageTime = textMessageTime;
        this.textReciveMessageReply = textReciveMessageReply;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static RowCommentRecieveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Gives callers the default component so that they can inflate into a parent without
        // supplying one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommentRecieveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the row is
        // returned unattached for the caller to add.
        return ViewDataBinding.<RowCommentRecieveVoiceMessageBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.row_comment_recieve_voice_message, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommentRecieveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the row is inflated with no container's layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommentRecieveVoiceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, and so matches the inflate call shown above it with
        // neither a parent nor attaching.
        return ViewDataBinding.<RowCommentRecieveVoiceMessageBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.row_comment_recieve_voice_message, null, false, component);
    }

    public static RowCommentRecieveVoiceMessageBinding bind(@NonNull View view) {
        // For views inflated elsewhere, such as a recycled list row, so no new inflation is done.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommentRecieveVoiceMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library returns a subclass of this type for this layout id.
        return (RowCommentRecieveVoiceMessageBinding) bind(component, view, ir.brabenix.zhivar.R.layout.row_comment_recieve_voice_message);
    }
}
