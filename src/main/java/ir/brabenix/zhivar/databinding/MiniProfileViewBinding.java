/*
 * Typed access to eight views of the mini_profile_view layout: three image buttons, a Material
 * card, a FrameLayout and an ImageView for the preview, the root RelativeLayout and a user-name
 * text. The inflate and bind overloads route to ViewDataBinding with that layout id, and the short
 * forms add DataBindingUtil's default component. Each returns a subclass that has already stored
 * all eight views.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class MiniProfileViewBinding extends ViewDataBinding {

    public final ImageButton btnOpenPrivateChat;
    public final ImageButton btnRtcCall;
    public final ImageButton btnRtcVoiceCall;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final FrameLayout flPreviewImage;
    public final ImageView ivPreviewImage;
    /**
     * In the concrete binding this field holds the layout's root view, taken from slot 0 of the
     * mapped views.
     */
    public final RelativeLayout miniProfileBack;
    public final TextView tvUserName;

    /**
     * Parameters follow alphabetical field order, not binding-slot order, so a subclass must
     * reorder the views it found to match.
     */
    protected MiniProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnOpenPrivateChat, ImageButton btnRtcCall, ImageButton btnRtcVoiceCall, com.google.android.material.card.MaterialCardView cardView, FrameLayout flPreviewImage, ImageView ivPreviewImage, RelativeLayout miniProfileBack, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenPrivateChat = btnOpenPrivateChat;
        this.btnRtcCall = btnRtcCall;
        this.btnRtcVoiceCall = btnRtcVoiceCall;
        this.cardView = cardView;
        this.flPreviewImage = flPreviewImage;
        this.ivPreviewImage = ivPreviewImage;
        this.miniProfileBack = miniProfileBack;
        this.tvUserName = tvUserName;
    }

    public static MiniProfileViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return MiniProfileViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MiniProfileViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false and a non-null root, the profile view takes root's layout params
        // without being added to it.
        return ViewDataBinding.<MiniProfileViewBinding>inflateInternal(inflater, R.layout.mini_profile_view, root, attachToRoot, bindingComponent);
    }

    public static MiniProfileViewBinding inflate(LayoutInflater inflater) {
        return MiniProfileViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MiniProfileViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<MiniProfileViewBinding>inflateInternal(inflater, R.layout.mini_profile_view, null, false, bindingComponent);
    }

    public static MiniProfileViewBinding bind(View view) {
        // Short form that uses the default component.
        return MiniProfileViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MiniProfileViewBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from mini_profile_view.
        return (MiniProfileViewBinding)bind(bindingComponent, view, R.layout.mini_profile_view);
    }
}
