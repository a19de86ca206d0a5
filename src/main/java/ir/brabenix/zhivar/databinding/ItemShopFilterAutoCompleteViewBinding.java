/*
 * Exposes the single title TextView of an auto-complete filter item, plus the static inflate and
 * bind entry points for item_shop_filter_auto_complete_view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding's bind for a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default. Subclasses supply title through the constructor.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemShopFilterAutoCompleteViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    protected ItemShopFilterAutoCompleteViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemShopFilterAutoCompleteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root. With false it is returned unattached,
        // though root still provides its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopFilterAutoCompleteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShopFilterAutoCompleteViewBinding>inflateInternal(inflater, R.layout.item_shop_filter_auto_complete_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopFilterAutoCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopFilterAutoCompleteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the item is returned detached, without parent layout params.
        return androidx.databinding.ViewDataBinding.<ItemShopFilterAutoCompleteViewBinding>inflateInternal(inflater, R.layout.item_shop_filter_auto_complete_view, null, false, component);
    }

    @NonNull
    public static ItemShopFilterAutoCompleteViewBinding bind(@NonNull View view) {
        // The same default component as the inflate overloads is applied before the
        // layout-specific bind runs.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopFilterAutoCompleteViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShopFilterAutoCompleteViewBinding)bind(component, view, R.layout.item_shop_filter_auto_complete_view);
    }
}
