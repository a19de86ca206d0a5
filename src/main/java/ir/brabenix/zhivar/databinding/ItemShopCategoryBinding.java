/*
 * Holds the three view references of a shop category item and offers static ways to get a binding
 * for the item_shop_category layout. inflate creates the views from that layout through
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component. The fields are
 * assigned once in the constructor, which subclasses call with the views already cast.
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

public abstract class ItemShopCategoryBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgShopCategory;

    @NonNull
    public final TextView nameShopCategory;

    protected ItemShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatImageView imgShopCategory
        , TextView nameShopCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgShopCategory = imgShopCategory;
        this.nameShopCategory = nameShopCategory;
    }

    @NonNull
    public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShopCategoryBinding>inflateInternal(inflater, R.layout.item_shop_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout params are generated for the inflated root view.
        return androidx.databinding.ViewDataBinding.<ItemShopCategoryBinding>inflateInternal(inflater, R.layout.item_shop_category, null, false, component);
    }

    @NonNull
    public static ItemShopCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view was inflated from, and the
        // result is cast to this type.
        return (ItemShopCategoryBinding)bind(component, view, R.layout.item_shop_category);
    }
}
