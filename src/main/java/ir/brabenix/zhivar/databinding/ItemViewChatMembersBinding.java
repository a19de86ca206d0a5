/*
 * Base binding type for the item_view_chat_members layout. It holds the avatar, call icon,
 * member-name text and online-state view that a subclass pulls from the inflated hierarchy and
 * passes to the constructor. The layout declares no bindable variables, so the binding only gives
 * typed access to these views. Instances come from the static inflate and bind factories, where
 * the shorter overloads fill in the default component and forward to the deprecated ones.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public abstract class ItemViewChatMembersBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imvMessageAvatar;
    @NonNull
    public final android.widget.ImageView ivRtcCall;
    @NonNull
    public final TextView tvChatMemberName;
    /**
     * Typed as a plain View, so callers get only generic View operations on it unless they cast.
     */
    @NonNull
    public final View viewOnlineState;

    // Constructor
    protected ItemViewChatMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imvMessageAvatar, android.widget.ImageView ivRtcCall, TextView tvChatMemberName, View viewOnlineState
    ) {
        // The shown subclass passes 0 local fields because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Initialize Views
        this.imvMessageAvatar = imvMessageAvatar;
        this.ivRtcCall = ivRtcCall;
        this.tvChatMemberName = tvChatMemberName;
        this.viewOnlineState = viewOnlineState;
    }

    @NonNull
    public static ItemViewChatMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
public static ItemViewChatMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemViewChatMembersBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.item_view_chat_members, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewChatMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the inflated row has no parent layout parameters until a container
        // adds it.
        return (ItemViewChatMembersBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.item_view_chat_members, null, false, bindingComponent);
    }
    @NonNull
    public static ItemViewChatMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewChatMembersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemViewChatMembersBinding)bind(bindingComponent, view, R.layout.item_view_chat_members);
    }
}
