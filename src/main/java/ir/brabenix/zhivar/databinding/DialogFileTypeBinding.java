/*
 * Gives typed access to the file, photo and video buttons of the dialog_file_type layout and holds
 * three nullable Boolean flags, one per button. The setters are abstract: a subclass stores each
 * value, marks it dirty and schedules a rebind, while the getters here only read the protected
 * fields back. Instances are made by the static inflate and bind overloads, which pass the default
 * binding component to ViewDataBinding with this layout's id.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class DialogFileTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnFile;
    @NonNull
    public final ImageButton btnPhoto;
    @NonNull
    public final ImageButton btnVideo;
    /**
     * Stays null until its setter runs; the concrete subclasses read null as false when they apply
     * it.
     */
    @Bindable
    protected Boolean mPhotoEnable;
    @Bindable
    protected Boolean mFileEnable;
    @Bindable
    protected Boolean mVideoEnable;

    protected DialogFileTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnFile, ImageButton btnPhoto, ImageButton btnVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFile = btnFile;
        this.btnPhoto = btnPhoto;
        this.btnVideo = btnVideo;
    }

    /**
     * Abstract because storing the value is not enough: the implementation must also set its own
     * dirty bit and request a rebind so the views catch up.
     */
    public abstract void setPhotoEnable(@Nullable Boolean PhotoEnable);

    @Nullable
    public Boolean getPhotoEnable() {
        return mPhotoEnable;
    }

    public abstract void setFileEnable(@Nullable Boolean FileEnable);

    @Nullable
    public Boolean getFileEnable() {
        return mFileEnable;
    }

    public abstract void setVideoEnable(@Nullable Boolean VideoEnable);

    @Nullable
    public Boolean getVideoEnable() {
        return mVideoEnable;
    }

    @NonNull
    public static DialogFileTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogFileTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFileTypeBinding>inflateInternal(inflater, R.layout.dialog_file_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static DialogFileTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself; the three flags start out null.
        return ViewDataBinding.<DialogFileTypeBinding>inflateInternal(inflater, R.layout.dialog_file_type, null, false, component);
    }

    public static DialogFileTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogFileTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view has to be the root of a dialog_file_type tree, since that layout id
        // decides which binding class is built and cast here.
        return (DialogFileTypeBinding)bind(component, view, R.layout.dialog_file_type);
    }
}
