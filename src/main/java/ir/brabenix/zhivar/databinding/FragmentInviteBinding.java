/*
 * Exposes seven views of the fragment_invite layout to the code that inflates or binds it: two
 * buttons and their LinearLayout, two FrameLayout containers and two plain views. Static inflate
 * and bind methods create or attach the binding and cast the result to this abstract type. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentInviteBinding extends ViewDataBinding {

    /**
     * Stores each view passed in by a subclass; _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        AppCompatButton btnCodeInvite, AppCompatButton btnMobileInvite, View horizontalDivider,
                        LinearLayout llBtnTabs, FrameLayout llInviteCodeView, FrameLayout llInviteMobileView,
                        View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCodeInvite = btnCodeInvite;
        this.btnMobileInvite = btnMobileInvite;
        this.horizontalDivider = horizontalDivider;
        this.llBtnTabs = llBtnTabs;
        this.llInviteCodeView = llInviteCodeView;
        this.llInviteMobileView = llInviteMobileView;
        this.separator = separator;
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
    }
    /**
     * The view must belong to fragment_invite, or the cast to this type fails.
     */
    public static FragmentInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInviteBinding)bind(component, view, R.layout.fragment_invite);
    }

    @NonNull
    public final AppCompatButton btnCodeInvite;
    @NonNull
    public final AppCompatButton btnMobileInvite;
    @NonNull
    public final View horizontalDivider;
    @NonNull
    public final LinearLayout llBtnTabs;
    /**
     * The two FrameLayout containers sit beside the two buttons btnCodeInvite and btnMobileInvite.
     */
    @NonNull
    public final FrameLayout llInviteCodeView;
    @NonNull
    public final FrameLayout llInviteMobileView;
    @NonNull
    public final View separator;

}
