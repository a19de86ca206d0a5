/*
 * Declares typed fields for the edit-profile layout's views and static ways to get an instance,
 * leaving slot mapping and refresh logic to subclasses. Each inflate overload loads
 * R.layout.frg_edit_profile through inflateInternal, and each bind overload wraps a view already
 * inflated from that layout. The overloads without a component argument use DataBindingUtil's
 * default component. Subclass constructors pass the mapped views in the parameter order below, and
 * the final fields do not change afterward.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;
import ir.brabenix.zhivar.mvvm.util.viewUtils.MButton;

/**
 * Abstract: subclasses supply the slot tables, the constructor that casts slots, and
 * executeBindings.
 */
public abstract class FrgEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final MButton btnEditProfileCancel;
    @NonNull
    public final MButton btnEditProfileConfirm;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout cvEditProfilePhoto;
    @NonNull
    public final RelativeLayout editProfileRootView;
    /**
     * May be null, because a subclass passes null here when its layout maps no bio field, so check
     * before use.
     */
    @Nullable
    public final TextInputEditText etEditProfileBio;
    @NonNull
    public final AppCompatEditText etEditProfileFirstName;
    @NonNull
    public final AppCompatEditText etEditProfileLastName;
    @NonNull
    public final FrameLayout flAdditionalProfileCnt;
    @NonNull
    public final CircleImageView imvEditProfile;
    @NonNull
    public final ImageView imvEditProfileAvatar;
    @NonNull
    public final ViewLoadingBinding pvProfile;
    @NonNull
    public final RelativeLayout rlEditProfileBtnCnt;
    /**
     * Can also be null, paired with the bio text field above; check before use.
     */
    @Nullable
    public final TextInputLayout tilEditProfileBio;
    /**
     * _localFieldCount tells the base class how many watched fields to track; both subclasses in
     * this package pass 1, for the loading binding.
     */
    protected FrgEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MButton btnEditProfileCancel
        , MButton btnEditProfileConfirm
        , LinearLayout container
        , FrameLayout cvEditProfilePhoto
        , RelativeLayout editProfileRootView
        , TextInputEditText etEditProfileBio
        , AppCompatEditText etEditProfileFirstName
        , AppCompatEditText etEditProfileLastName
        , FrameLayout flAdditionalProfileCnt
        , CircleImageView imvEditProfile
        , ImageView imvEditProfileAvatar
        , ViewLoadingBinding pvProfile
        , RelativeLayout rlEditProfileBtnCnt
        , TextInputLayout tilEditProfileBio
    ) {
        // The base class gets the root and watched-field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditProfileCancel = btnEditProfileCancel;
        this.btnEditProfileConfirm = btnEditProfileConfirm;
        this.container = container;
        this.cvEditProfilePhoto = cvEditProfilePhoto;
        this.editProfileRootView = editProfileRootView;
        this.etEditProfileBio = etEditProfileBio;
        this.etEditProfileFirstName = etEditProfileFirstName;
        this.etEditProfileLastName = etEditProfileLastName;
        this.flAdditionalProfileCnt = flAdditionalProfileCnt;
        this.imvEditProfile = imvEditProfile;
        this.imvEditProfileAvatar = imvEditProfileAvatar;
        this.pvProfile = pvProfile;
        this.rlEditProfileBtnCnt = rlEditProfileBtnCnt;
        this.tilEditProfileBio = tilEditProfileBio;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Names the layout id for inflating with a parent; the shorter overload delegates here.
     */
    @Deprecated
    @NonNull
    public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding matched to it, typed as
        // FrgEditProfileBinding.
        return ViewDataBinding.<FrgEditProfileBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.frg_edit_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is inflated unattached, so the layout's root layout params
        // are not resolved against a parent.
        return ViewDataBinding.<FrgEditProfileBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.frg_edit_profile, null, false, component);
    }
    public static FrgEditProfileBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated frg_edit_profile layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for frg_edit_profile on view and casts the result to this type.
        return (FrgEditProfileBinding)bind(component, view, ir.brabenix.zhivar.R.layout.frg_edit_profile);
    }
}
