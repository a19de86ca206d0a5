/*
 * Declares the typed binding for the search-row layout, holding non-null references to its picture
 * view and its title view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_template_search_view. bind casts the binding built for an existing view. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowTemplateSearchViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvTitle;

    protected RowTemplateSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivPic, TextView tvTitle) {
        // The base class sizes its tracking of observed fields from _localFieldCount before these
        // final view references are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowTemplateSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so any layout params on the row's root are
        // not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTemplateSearchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // The cast succeeds only if the binding class produced for this layout is this type or one
        // of its subclasses.
        return (RowTemplateSearchViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_template_search_view, null, false, component);
    }

    @NonNull
    public static RowTemplateSearchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives correct layout params without adding the
        // view to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTemplateSearchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root during inflation.
        return (RowTemplateSearchViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_template_search_view, root, attachToRoot, component);
    }

    @NonNull
    public static RowTemplateSearchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTemplateSearchViewBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // Uses the base class's helper to build a binding for a view that is already inflated from
        // this layout id.
        return (RowTemplateSearchViewBinding)bind(component, view, R.layout.row_template_search_view);
    }
}
