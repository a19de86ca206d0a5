/*
 * Declares the binding type for the dialog_search_select layout: seven view references, three
 * bindable inputs (adapter, loading, show-close) and static factories. The concrete classes
 * receive the already-found views through the constructor and implement the three setters; the
 * getters here return the stored fields. Every inflate and bind overload ends in inflateInternal
 * or bind with that layout and a component, using the default component from DataBindingUtil when
 * the caller gives none.
 */
package ir.brabenix.zhivar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.SearchSelectAdapter;

/**
 * The view fields are public and final, set once in the constructor and fixed for the life of the
 * binding.
 */
public abstract class DialogSearchSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnClearSearch;
    @NonNull
    public final android.widget.ImageView btnSearchClose;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edSearchQuery;
    @NonNull
    public final android.widget.LinearLayout llSearchInputContainer;
    @NonNull
    public final android.widget.ProgressBar pvPdfLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcSearchResultList;
    @NonNull
    public final android.widget.RelativeLayout rlSearchSelectRoot;
    @Bindable
    protected SearchSelectAdapter mSearchSelectAdapter;
    /**
     * Null until its setter runs.
     */
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Boolean mShowClose;

    /**
     * Subclasses pass 0 for _localFieldCount, since they observe no fields.
     */
    protected DialogSearchSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClearSearch
        , android.widget.ImageView btnSearchClose
        , com.google.android.material.textfield.TextInputEditText edSearchQuery
        , android.widget.LinearLayout llSearchInputContainer
        , android.widget.ProgressBar pvPdfLoading
        , androidx.recyclerview.widget.RecyclerView rcSearchResultList
        , android.widget.RelativeLayout rlSearchSelectRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearSearch = btnClearSearch;
        this.btnSearchClose = btnSearchClose;
        this.edSearchQuery = edSearchQuery;
        this.llSearchInputContainer = llSearchInputContainer;
        this.pvPdfLoading = pvPdfLoading;
        this.rcSearchResultList = rcSearchResultList;
        this.rlSearchSelectRoot = rlSearchSelectRoot;
    }
    /**
     * Abstract so each subclass can mark its own dirty bit and request a rebind.
     */
    public abstract void setSearchSelectAdapter(@Nullable SearchSelectAdapter SearchSelectAdapter);
    @Nullable
    public SearchSelectAdapter getSearchSelectAdapter() {
        return mSearchSelectAdapter;
    }
    public abstract void setLoading(@Nullable Boolean Loading);
    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
    public abstract void setShowClose(@Nullable Boolean ShowClose);
    @Nullable
    public Boolean getShowClose() {
        return mShowClose;
    }
    @NonNull
    public static DialogSearchSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogSearchSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, but root can still supply
        // layout params.
        return androidx.databinding.ViewDataBinding.<DialogSearchSelectBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.dialog_search_select, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSearchSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogSearchSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root view of the returned binding to
        // a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<DialogSearchSelectBinding>inflateInternal(inflater, ir.brabenix.zhivar.R.layout.dialog_search_select, null, false, component);
    }
    public static DialogSearchSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogSearchSelectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_search_select.
        return (DialogSearchSelectBinding)bind(component, view, ir.brabenix.zhivar.R.layout.dialog_search_select);
    }
}
