/*
 * Abstract binding for R.layout.frg_simplelive. It holds an ImageView, a RecyclerView and a
 * SwipeRefreshLayout as final fields, which are assigned once in the constructor. The inflate
 * overloads create a new view tree through ViewDataBinding.inflateInternal, while bind wraps an
 * existing view; both cast the result to this type. The overloads without a component use
 * DataBindingUtil's default.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.brabenix.zhivar.R;

public abstract class FrgSimpleliveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView liveImgBgPage;

    @NonNull
    public final RecyclerView rcLive;

    @NonNull
    public final SwipeRefreshLayout refreshLivePage;

    /**
     * _localFieldCount is the number of observed objects the concrete subclass tracks.
     */
    protected FrgSimpleliveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView liveImgBgPage, RecyclerView rcLive, SwipeRefreshLayout refreshLivePage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveImgBgPage = liveImgBgPage;
        this.rcLive = rcLive;
        this.refreshLivePage = refreshLivePage;
    }

    @NonNull
    public static FrgSimpleliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgSimpleliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FrgSimpleliveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_simplelive, root, attachToRoot, component);
    }

    @NonNull
    public static FrgSimpleliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgSimpleliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching, so the view comes back detached and without parent
        // layout parameters.
        return (FrgSimpleliveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_simplelive, null, false, component);
    }

    public static FrgSimpleliveBinding bind(@NonNull View view) {
        // Wraps a view of frg_simplelive that is already inflated, instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgSimpleliveBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgSimpleliveBinding) bind(component, view, R.layout.frg_simplelive);
    }
}
