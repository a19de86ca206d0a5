/*
 * Holds the view references of a filter section built around a checkbox container, plus the static
 * inflate and bind entry points for item_shop_filter_checkbox_section. Fields are assigned once in
 * the constructor, in its parameter order, and never reassigned. The non-deprecated inflate and
 * bind overloads add DataBindingUtil's default component and forward to the deprecated ones. Those
 * then call ViewDataBinding.inflateInternal or ViewDataBinding's bind with this layout id.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemShopFilterCheckboxSectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView add;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardview;

    @NonNull
    public final TextView clear;

    @NonNull
    public final android.widget.FrameLayout expandableView;

    /**
     * This is the only field here marked nullable, so check it for null before use.
     */
    @Nullable
    public final View layoutCardview;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat parentLayoutCheckBox;

    @NonNull
    public final TextView title;

    /**
     * Subclasses pass views by position, so their casts must follow this order. A mismatch would
     * assign the wrong view or fail with a ClassCastException in the subclass.
     */
    protected ItemShopFilterCheckboxSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView add
        , com.google.android.material.card.MaterialCardView cardview
        , TextView clear
        , android.widget.FrameLayout expandableView
        , View layoutCardview
        , androidx.appcompat.widget.LinearLayoutCompat parentLayoutCheckBox
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.cardview = cardview;
        this.clear = clear;
        this.expandableView = expandableView;
        this.layoutCardview = layoutCardview;
        this.parentLayoutCheckBox = parentLayoutCheckBox;
        this.title = title;
    }

    @NonNull
    public static ItemShopFilterCheckboxSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the section to root. With false, root only lends its
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopFilterCheckboxSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShopFilterCheckboxSectionBinding>inflateInternal(inflater, R.layout.item_shop_filter_checkbox_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopFilterCheckboxSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopFilterCheckboxSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the section comes back detached.
        return androidx.databinding.ViewDataBinding.<ItemShopFilterCheckboxSectionBinding>inflateInternal(inflater, R.layout.item_shop_filter_checkbox_section, null, false, component);
    }

    @NonNull
    public static ItemShopFilterCheckboxSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopFilterCheckboxSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type. The layout id identifies which layout the view was
        // inflated from.
        return (ItemShopFilterCheckboxSectionBinding)bind(component, view, R.layout.item_shop_filter_checkbox_section);
    }
}
