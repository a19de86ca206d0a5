/*
 * Declares the typed binding for the share popup layout, exposing two image views, two
 * LinearLayout rows and a ProgressBar, all non-null. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.share_type_popup. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), and the single-argument form also uses no
 * parent and no attach. bind builds the binding for a view that is already inflated. A concrete
 * subclass sets the five fields once through the protected constructor.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ShareTypePopupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivContentDownload;

    @NonNull
    public final ImageView ivShareContent;

    @NonNull
    public final LinearLayout llShareContent;

    @NonNull
    public final LinearLayout llShareLink;

    /**
     * Typed as ProgressBar, so the view under this id in share_type_popup must be one, or a
     * subclass cast fails when the binding is built.
     */
    @NonNull
    public final ProgressBar pbDownloadProgress;

    protected ShareTypePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivContentDownload, ImageView ivShareContent,
                                    LinearLayout llShareContent, LinearLayout llShareLink,
                                    ProgressBar pbDownloadProgress) {
        // The base class stores the root and the field count before these view references are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContentDownload = ivContentDownload;
        this.ivShareContent = ivShareContent;
        this.llShareContent = llShareContent;
        this.llShareLink = llShareLink;
        this.pbDownloadProgress = pbDownloadProgress;
    }

    @NonNull
    public static ShareTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, a null parent, and not attached; layout params on the popup's root
        // are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareTypePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // The cast depends on the binding class produced for share_type_popup extending this type.
        return (ShareTypePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_type_popup, null, false,
                component);
    }

    @NonNull
    public static ShareTypePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareTypePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated popup view is added to root during this call.
        return (ShareTypePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.share_type_popup, root,
                attachToRoot, component);
    }

    @NonNull
    public static ShareTypePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShareTypePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from share_type_popup, then narrows it to
        // this type.
        return (ShareTypePopupBinding)bind(component, view, R.layout.share_type_popup);
    }
}
