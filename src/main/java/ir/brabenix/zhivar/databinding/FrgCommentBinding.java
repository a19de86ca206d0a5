/*
 * Declares the view fields of the frg_comment layout together with static factories that either
 * inflate that layout or attach a binding to an already inflated view. Concrete subclasses fill
 * each field once through the protected constructor, after which the references stay fixed. The
 * inflate overloads without a component fall back to DataBindingUtil's default component, and the
 * deprecated overloads take one explicitly.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.brabenix.zhivar.R;

/**
 * Abstract, so instances come only from a subclass built by inflate or bind.
 */
public abstract class FrgCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnSendComment;
    @NonNull
    public final RelativeLayout clCommentParentLayout;
    @NonNull
    public final LinearLayout cvType;
    @NonNull
    public final EditText etCommentType;
    /**
     * A nested binding for an included layout rather than a View, so its own views are reached
     * through it.
     */
    @NonNull
    public final ViewLoadingBinding pvLoadingComment;
    @NonNull
    public final RecyclerView rcCommentList;
    @NonNull
    public final SwipeRefreshLayout refreshComment;
    @NonNull
    public final View vSpaceBar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks.
     */
    protected FrgCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageButton btnSendComment, RelativeLayout clCommentParentLayout, LinearLayout cvType, EditText etCommentType, ViewLoadingBinding pvLoadingComment, RecyclerView rcCommentList, SwipeRefreshLayout refreshComment, View vSpaceBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendComment = btnSendComment;
        this.clCommentParentLayout = clCommentParentLayout;
        this.cvType = cvType;
        this.etCommentType = etCommentType;
        this.pvLoadingComment = pvLoadingComment;
        this.rcCommentList = rcCommentList;
        this.refreshComment = refreshComment;
        this.vSpaceBar = vSpaceBar;
    }

    @NonNull
    public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach choice through unchanged, so layout params can
        // resolve against root even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FrgCommentBinding>inflateInternal(inflater, R.layout.frg_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-based layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgCommentBinding>inflateInternal(inflater, R.layout.frg_comment, null, false, component);
    }

    /**
     * The view must be the root of an inflated frg_comment layout, or the cast in the overload
     * below fails.
     */
    public static FrgCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgCommentBinding) bind(component, view, R.layout.frg_comment);
    }

}
