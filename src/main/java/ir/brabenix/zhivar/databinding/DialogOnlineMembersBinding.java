/*
 * Wraps the view tree of the dialog_online_members layout and keeps its parent LinearLayout,
 * online-member RecyclerView and title TextView as typed final fields. Callers get an instance by
 * inflating the layout or by binding a root that was already inflated. The non-deprecated
 * factories add DataBindingUtil's default component and delegate, and the deprecated ones pass the
 * layout id to ViewDataBinding. It declares no bindable variables.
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

public abstract class DialogOnlineMembersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llOnlineMemberParent;
    @NonNull
    public final RecyclerView rcOnlineMembers;
    @NonNull
    public final TextView tvOnlineMembersTitle;

    /**
     * The views come in already found by the concrete subclass and are assigned once; they remain
     * for the life of the binding.
     */
    protected DialogOnlineMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llOnlineMemberParent, RecyclerView rcOnlineMembers, TextView tvOnlineMembersTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOnlineMemberParent = llOnlineMemberParent;
        this.rcOnlineMembers = rcOnlineMembers;
        this.tvOnlineMembersTitle = tvOnlineMembersTitle;
    }

    @NonNull
    public static DialogOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated tree to root; a null root leaves the tree
        // without parent layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOnlineMembersBinding>inflateInternal(inflater, R.layout.dialog_online_members, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOnlineMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static DialogOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: the returned root is free-standing and has to be added to a
        // container by the caller.
        return ViewDataBinding.<DialogOnlineMembersBinding>inflateInternal(inflater, R.layout.dialog_online_members, null, false, component);
    }

    public static DialogOnlineMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogOnlineMembersBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a root inflated from dialog_online_members fits here, as that layout id selects the
        // binding that gets cast.
        return (DialogOnlineMembersBinding)bind(component, view, R.layout.dialog_online_members);
    }
}
