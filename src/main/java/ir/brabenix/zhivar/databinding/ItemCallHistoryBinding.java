/*
 * Abstract binding for a call history row. A ConstraintLayout holds an avatar, a status icon, a
 * video-call icon, another image, and two text views for the caller's name and the call time.
 * Besides the views, it holds one bindable CallHistory. That value is read through getRecyclerData
 * and written only through the abstract setRecyclerData, which the concrete class implements to
 * mark the row dirty and schedule a rebind. Static inflate and bind factories all resolve to
 * item_call_history.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.data.models.db.webrtc.CallHistory;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ItemCallHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imgVideoCall;
    /**
     * Typed as the app's CircleImageView, so code using this field gets that class's API without
     * casting.
     */
    @NonNull
    public final CircleImageView ivCallHistoryImage;
    @NonNull
    public final ImageView ivStatusCallHistory;
    @NonNull
    public final TextView tvCallHistoryName;
    @NonNull
    public final TextView tvTimeCallHistory;

    protected ItemCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, ImageView imageView7, ImageView imgVideoCall
        , CircleImageView ivCallHistoryImage, ImageView ivStatusCallHistory, TextView tvCallHistoryName
        , TextView tvTimeCallHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView7 = imageView7;
        this.imgVideoCall = imgVideoCall;
        this.ivCallHistoryImage = ivCallHistoryImage;
        this.ivStatusCallHistory = ivStatusCallHistory;
        this.tvCallHistoryName = tvCallHistoryName;
        this.tvTimeCallHistory = tvTimeCallHistory;
    }

    /**
     * Abstract so the concrete binding can flag the change and request a rebind; null is accepted.
     */
    public abstract void setRecyclerData(@Nullable CallHistory recyclerData);
    @Nullable
    public CallHistory getRecyclerData() {
        return mRecyclerData;
    }

    @Bindable
    @Nullable
    protected CallHistory mRecyclerData;

    @NonNull
    public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the layout resource maps to an ItemCallHistoryBinding
        // subclass.
        return (ItemCallHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_call_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCallHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_call_history, null, false, component);
    }

    public static ItemCallHistoryBinding bind(@NonNull View view) {
        // Attaches to an existing row view using the default component, rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCallHistoryBinding)bind(component, view, R.layout.item_call_history);
    }
}
