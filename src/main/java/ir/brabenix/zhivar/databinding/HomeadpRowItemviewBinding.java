/*
 * Abstract binding for a layout that holds a RecyclerView, exposed as rcMainHomeAdp. Static
 * factories either inflate that layout or attach to a view that is already inflated. Every inflate
 * overload funnels into inflateInternal with the same layout resource, and the overloads that take
 * no component pass DataBindingUtil's default one. The concrete binding that comes back depends on
 * what the layout resource maps to, and it is cast to this type.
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

import ir.brabenix.zhivar.R;

@SuppressWarnings("unchecked")
public abstract class HomeadpRowItemviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcMainHomeAdp;

    protected HomeadpRowItemviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcMainHomeAdp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcMainHomeAdp = rcMainHomeAdp;
    }


    @NonNull
    public static HomeadpRowItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component. With
        // attachToRoot false, the caller is responsible for adding the returned view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeadpRowItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeadpRowItemviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.homeadp_row_itemview, root, attachToRoot, component);
    }

    @NonNull
    public static HomeadpRowItemviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeadpRowItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root's XML layout params have no
        // parent to be resolved against.
        return (HomeadpRowItemviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.homeadp_row_itemview, null, false, component);
    }

    public static HomeadpRowItemviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeadpRowItemviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating a new one. The view must come from
        // homeadp_row_itemview for the cast to hold.
        return (HomeadpRowItemviewBinding)bind(component, view, R.layout.homeadp_row_itemview);
    }
}
