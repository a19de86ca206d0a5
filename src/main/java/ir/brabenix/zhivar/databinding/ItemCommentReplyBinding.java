/*
 * Declares the shared shape of the reply item binding: public references to the avatar, comment
 * text and date views, plus the bindable mComment that subclasses fill through setComment. Every
 * static inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with the
 * item_comment_reply layout. The overloads without a component pass DataBindingUtil's default one.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public abstract class ItemCommentReplyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CircleImageView imageUser;
    @NonNull
    public final TextView textComment;
    @NonNull
    public final TextView textDate;
    @Bindable
    protected ir.brabenix.zhivar.v2.data.model.db.comment.Comment mComment;

    protected ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imageUser
        , TextView textComment
        , TextView textDate
        ) {
        // _localFieldCount is the number of observable fields a subclass watches. The three views
        // are stored as final fields, so they cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageUser = imageUser;
        this.textComment = textComment;
        this.textDate = textDate;
    }

    public abstract void setComment(@Nullable ir.brabenix.zhivar.v2.data.model.db.comment.Comment Comment);

    @Nullable
    public ir.brabenix.zhivar.v2.data.model.db.comment.Comment getComment() {
        return mComment;
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated card is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, null, false, component);
    }
    public static ItemCommentReplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from item_comment_reply; a view from another
        // layout yields a different binding type.
        return (ItemCommentReplyBinding)bind(component, view, R.layout.item_comment_reply);
    }
}
