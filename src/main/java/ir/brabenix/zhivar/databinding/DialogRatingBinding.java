/*
 * Binds the dialog_rating layout: a star rating bar, a comment field, a send button inside a
 * container, a sending animation and a title, all held as final typed fields. It also carries two
 * bindable variables, the TileAdapterModel being rated and a nullable sending flag. Their abstract
 * setters leave storing, dirty tracking and rebinding to a concrete subclass. Instances come from
 * the static inflate and bind overloads, which pass the default component and the dialog_rating
 * layout id to ViewDataBinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.willy.ratingbar.ScaleRatingBar;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.model.TileAdapterModel;

public abstract class DialogRatingBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animSending;
    @NonNull
    public final AppCompatButton btnSendRate;
    @NonNull
    public final TextInputEditText edRateCommentTxt;
    @NonNull
    public final FrameLayout flSendBtnCnt;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ScaleRatingBar rbRateStar;
    @NonNull
    public final TextView tvRateTitleDialog;
    /**
     * Null until setTileData runs; getTileData returns whatever was last stored, without reading
     * any view.
     */
    @Bindable
    protected TileAdapterModel mTileData;
    /**
     * Boxed so it can be null when never set, separate from an explicit false.
     */
    @Bindable
    protected Boolean mSending;

    /**
     * The subclass finds all seven views in the inflated tree before handing them in, and they
     * stay fixed for the life of the binding.
     */
    protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animSending, AppCompatButton btnSendRate,
            TextInputEditText edRateCommentTxt, FrameLayout flSendBtnCnt, LinearLayout llRoot,
            ScaleRatingBar rbRateStar, TextView tvRateTitleDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animSending = animSending;
        this.btnSendRate = btnSendRate;
        this.edRateCommentTxt = edRateCommentTxt;
        this.flSendBtnCnt = flSendBtnCnt;
        this.llRoot = llRoot;
        this.rbRateStar = rbRateStar;
        this.tvRateTitleDialog = tvRateTitleDialog;
    }

    /**
     * Abstract so the implementation can record the change and schedule a rebind; the getter below
     * only reads the stored field.
     */
    public abstract void setTileData(@Nullable TileAdapterModel tileData);

    @Nullable
    public TileAdapterModel getTileData() {
        return mTileData;
    }

    /**
     * Like setTileData, its effect on the views depends on the subclass; storing the value alone
     * would not refresh anything.
     */
    public abstract void setSending(@Nullable Boolean sending);

    @Nullable
    public Boolean getSending() {
        return mSending;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; a null root gives it no
        // parent layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root and sets
        // tileData and sending afterwards.
        return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
    }

    public static DialogRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_rating tree, since the layout id passed here
        // selects the binding that is cast to this type.
        return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
    }
}
