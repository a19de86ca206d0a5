/*
 * Wraps the view tree of the dialog_chat_members layout and holds its parent LinearLayout, member
 * RecyclerView and title TextView as final typed fields, so callers need no findViewById.
 * Instances come only from the static factories. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, and those hand the layout id to
 * ViewDataBinding to inflate or bind. No bindable variables are declared, so the binding carries
 * views only.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class DialogChatMembersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llOnlineMemberParent;
    @NonNull
    public final RecyclerView rcChatMembers;
    @NonNull
    public final TextView tvOnlineMembersTitle;

    /**
     * The subclass finds the three views in the inflated tree before passing them in; they are
     * stored once and never change for the life of the binding.
     */
    protected DialogChatMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llOnlineMemberParent, RecyclerView rcChatMembers, TextView tvOnlineMembersTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOnlineMemberParent = llOnlineMemberParent;
        this.rcChatMembers = rcChatMembers;
        this.tvOnlineMembersTitle = tvOnlineMembersTitle;
    }

    @NonNull
    public static DialogChatMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the inflated tree takes no layout params from a parent, and
        // attachToRoot then has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogChatMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChatMembersBinding>inflateInternal(inflater, R.layout.dialog_chat_members, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChatMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static DialogChatMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached with no parent, so the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<DialogChatMembersBinding>inflateInternal(inflater, R.layout.dialog_chat_members, null, false, component);
    }

    public static DialogChatMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogChatMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_chat_members tree, because the layout id passed
        // here picks which binding is built and cast to this type.
        return (DialogChatMembersBinding)bind(component, view, R.layout.dialog_chat_members);
    }
}
