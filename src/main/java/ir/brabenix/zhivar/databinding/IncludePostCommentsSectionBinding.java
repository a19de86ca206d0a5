/*
 * Abstract binding for a post comment section: an input field, a send icon, a comment list and a
 * load-more label. Static inflate and bind factories all resolve to include_post_comments_section.
 * Only the list is declared @NonNull; the other three fields are @Nullable, so code that reads
 * them must null-check first. No variables are declared, so data reaches the views only through
 * direct calls on these fields.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

@SuppressWarnings("unchecked")
public abstract class IncludePostCommentsSectionBinding extends ViewDataBinding {

    /**
     * May be null, so check it before reading its text or attaching listeners to it.
     */
    @Nullable
    public final EditText etInlineComment;
    @Nullable
    public final ImageView ivSendComment;
    /**
     * The only view here guaranteed to be present, so an adapter can be set on it without a null
     * check.
     */
    @NonNull
    public final RecyclerView rvInlineComments;
    @Nullable
    public final TextView tvLoadMoreComments;

    /**
     * Receives views found by a subclass; any of the nullable ones may arrive as null without
     * failing here.
     */
    protected IncludePostCommentsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInlineComment, ImageView ivSendComment
        , RecyclerView rvInlineComments
        , TextView tvLoadMoreComments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInlineComment = etInlineComment;
        this.ivSendComment = ivSendComment;
        this.rvInlineComments = rvInlineComments;
        this.tvLoadMoreComments = tvLoadMoreComments;
    }


    @NonNull
    public static IncludePostCommentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludePostCommentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludePostCommentsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_post_comments_section, root, attachToRoot, component);
    }

    @NonNull
    public static IncludePostCommentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludePostCommentsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller adds the returned root to a
        // container itself.
        return (IncludePostCommentsSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_post_comments_section, null, false, component);
    }

    public static IncludePostCommentsSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludePostCommentsSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the comments section layout instead of inflating a
        // new one.
        return (IncludePostCommentsSectionBinding)bind(component, view, R.layout.include_post_comments_section);
    }
}
