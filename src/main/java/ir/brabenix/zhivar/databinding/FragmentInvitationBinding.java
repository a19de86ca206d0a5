/*
 * Holds typed references to three views of the fragment_invitation layout: a send button, a mobile
 * number field and a contacts icon. Static factories either inflate that layout or bind an
 * existing view of it, returning an instance of this abstract type. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FragmentInvitationBinding extends ViewDataBinding {

    /**
     * Only stores the views a subclass passes in; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        AppCompatButton btnSendMessage, AppCompatEditText etMobileNumber, ImageView ivContactsMobile
                        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendMessage = btnSendMessage;
        this.etMobileNumber = etMobileNumber;

        this.ivContactsMobile = ivContactsMobile;

    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitation, null, false, component);
    }
    /**
     * The view must come from fragment_invitation, since the result is cast to this type.
     */
    public static FragmentInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInvitationBinding)bind(component, view, R.layout.fragment_invitation);
    }

    @NonNull
    public final AppCompatButton btnSendMessage;
    @NonNull
    public final AppCompatEditText etMobileNumber;

    @NonNull
    public final ImageView ivContactsMobile;

}
