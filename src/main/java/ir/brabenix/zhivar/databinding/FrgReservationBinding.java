/*
 * Abstract binding for R.layout.frg_reservation. It exposes the included loading view, a
 * RecyclerView and a SwipeRefreshLayout as final fields, which a subclass constructor sets once.
 * The static inflate and bind methods obtain a concrete binding through ViewDataBinding and cast
 * it to this type. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.brabenix.zhivar.R;

public abstract class FrgReservationBinding extends ViewDataBinding {
    /**
     * A ViewLoadingBinding rather than a View, because the included layout has its own binding and
     * rebind cycle.
     */
    @NonNull
    public final ViewLoadingBinding pvLoadingReservation;

    @NonNull
    public final RecyclerView rcReservationList;

    @NonNull
    public final SwipeRefreshLayout refreshReservation;

    /**
     * _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks.
     */
    protected FrgReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewLoadingBinding pvLoadingReservation, RecyclerView rcReservationList, SwipeRefreshLayout refreshReservation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pvLoadingReservation = pvLoadingReservation;
        this.rcReservationList = rcReservationList;
        this.refreshReservation = refreshReservation;
    }

    @NonNull
    public static FrgReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FrgReservationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_reservation, root, attachToRoot, component);
    }

    @NonNull
    public static FrgReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned view is detached and has no parent layout
        // parameters.
        return (FrgReservationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_reservation, null, false, component);
    }

    public static FrgReservationBinding bind(@NonNull View view) {
        // Wraps a view of frg_reservation that is already inflated, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgReservationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgReservationBinding) bind(component, view, R.layout.frg_reservation);
    }
}
