/*
 * Declares the view fields of a received-file comment row and the static entry points that inflate
 * the layout row_comment_recieve_file_view or bind an inflated view. Each field is final and is
 * filled once, by the constructor that a concrete subclass calls with views it has already found.
 * The non-deprecated inflate and bind overloads pass the library's default component to their
 * deprecated twins. Those twins hand the layout id to ViewDataBinding, which builds the concrete
 * instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

/**
 * Carries no binding logic of its own; dirty tracking and executeBindings are left to the
 * subclasses.
 */
public abstract class RowCommentRecieveFileViewBinding extends ViewDataBinding {

    /**
     * Callers may use these fields straight away, because the subclass casts each one from its
     * slot in the mapped array before any method can run.
     */
    @NonNull
    public final LinearLayout chatMessageView;
    @NonNull
    public final CircleImageView imvMessageAvatar;
    @NonNull
    public final ImageButton ivFileDownload;
    @NonNull
    public final ImageButton ivFileShow;
    @NonNull
    public final LinearLayout llReciveMessageReply;
    @NonNull
    public final RelativeLayout messageLayout;
    @NonNull
    public final TextView textMessageBody;
    @NonNull
    public final TextView textMessageTime;
    @NonNull
    public final TextView textReciveMessageReply;
    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters follow the field order, so a subclass must line its array slots up with this
     * order; for example, the seventh view argument becomes ivFileDownload.
     */
    protected RowCommentRecieveFileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chatMessageView, CircleImageView imvMessageAvatar, ImageButton ivFileDownload, ImageButton ivFileShow, LinearLayout llReciveMessageReply, RelativeLayout messageLayout, TextView textMessageBody, TextView textMessageTime, TextView textReciveMessageReply, TextView tvUserName) {
        // The super call has to come first, so the fields are set only after the base binding has
        // registered the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMessageView = chatMessageView;
        this.imvMessageAvatar = imvMessageAvatar;
        this.ivFileDownload = ivFileDownload;
        this.ivFileShow = ivFileShow;
        this.llReciveMessageReply = llReciveMessageReply;
        this.messageLayout = messageLayout;
        this.textMessageBody = textMessageBody;
        this.textMessageTime = textMessageTime;
        this.textReciveMessageReply = textReciveMessageReply;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static RowCommentRecieveFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component, so a caller who has no component of their own can inflate
        // with a parent and an attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommentRecieveFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // provides layout parameters, and the caller adds the row later.
        return ViewDataBinding.<RowCommentRecieveFileViewBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.row_comment_recieve_file_view, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommentRecieveFileViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no parent, so the row is inflated detached and needs adding by hand.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommentRecieveFileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean the new row has no layout parameters from any
        // container.
        return ViewDataBinding.<RowCommentRecieveFileViewBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.row_comment_recieve_file_view, null, false, component);
    }

    public static RowCommentRecieveFileViewBinding bind(@NonNull View view) {
        // Used when the view is already inflated, for example when a list holder reuses a row
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommentRecieveFileViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building a subclass of this type for the given layout id.
        return (RowCommentRecieveFileViewBinding) bind(component, view, ir.brabenix.zhivar.R.layout.row_comment_recieve_file_view);
    }
}
