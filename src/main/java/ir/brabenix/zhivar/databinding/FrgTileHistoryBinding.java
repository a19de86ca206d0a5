/*
 * Abstract binding for R.layout.frg_tile_history. It exposes eight views as final fields: a list
 * area with a RecyclerView inside a SwipeRefreshLayout, and a not-found area with an image, text
 * and a retry FloatingActionButton. A subclass constructor sets each field once from its mapped
 * view array. The static inflate overloads build a new view tree, and bind wraps an existing one.
 * Each route goes through ViewDataBinding and casts the result to this type, using
 * DataBindingUtil's default component when none is given.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.brabenix.zhivar.R;

public abstract class FrgTileHistoryBinding extends ViewDataBinding {
    /**
     * The retry button inside the not-found container.
     */
    @NonNull
    public final FloatingActionButton btnRetryFavBook;

    @NonNull
    public final ImageView imvFavBookNotFound;

    @NonNull
    public final RecyclerView rcTileHistory;

    @NonNull
    public final SwipeRefreshLayout refreshFavBookPage;

    /**
     * Container for the not-found image, text and retry button.
     */
    @NonNull
    public final RelativeLayout rlNotFoundContainer;

    /**
     * In both concrete subclasses shown, this is the layout root, taken from mapped slot 0.
     */
    @NonNull
    public final RelativeLayout rlParentView;

    /**
     * Container wrapping the RecyclerView.
     */
    @NonNull
    public final RelativeLayout rlRcContainer;

    @NonNull
    public final AppCompatTextView tvNotFoundText;

    /**
     * The parameters are in field order, not slot order, so each subclass casts the slot indices
     * to match this list.
     */
    protected FrgTileHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton btnRetryFavBook, ImageView imvFavBookNotFound, RecyclerView rcTileHistory, SwipeRefreshLayout refreshFavBookPage, RelativeLayout rlNotFoundContainer, RelativeLayout rlParentView, RelativeLayout rlRcContainer, AppCompatTextView tvNotFoundText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetryFavBook = btnRetryFavBook;
        this.imvFavBookNotFound = imvFavBookNotFound;
        this.rcTileHistory = rcTileHistory;
        this.refreshFavBookPage = refreshFavBookPage;
        this.rlNotFoundContainer = rlNotFoundContainer;
        this.rlParentView = rlParentView;
        this.rlRcContainer = rlRcContainer;
        this.tvNotFoundText = tvNotFoundText;
    }

    @NonNull
    public static FrgTileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgTileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FrgTileHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_tile_history, root, attachToRoot, component);
    }

    @NonNull
    public static FrgTileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgTileHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the view is returned detached.
        return (FrgTileHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_tile_history, null, false, component);
    }

    public static FrgTileHistoryBinding bind(@NonNull View view) {
        // Binds a view of frg_tile_history that is already inflated, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrgTileHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FrgTileHistoryBinding) bind(component, view, R.layout.frg_tile_history);
    }
}
