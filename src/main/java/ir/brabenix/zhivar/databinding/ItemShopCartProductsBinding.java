/*
 * Declares the view references for a shop cart product row and the static entry points that create
 * or attach a binding for the item_shop_cart_products layout. Each field is set once by the
 * constructor and never reassigned. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil's default component. The
 * shown subclasses decide which array slot feeds each field, and they differ in which nullable
 * fields they leave null.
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

public abstract class ItemShopCartProductsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView add;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;

    /**
     * This is null in ItemShopCartProductsBindingLdltrImpl, which passes no view for it, so check
     * it before use.
     */
    @Nullable
    public final android.widget.ImageView imageView6;

    @NonNull
    public final View linearLayoutCompat;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayoutCompat4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView minus;

    @NonNull
    public final TextView number;

    @Nullable
    public final TextView price;

    /**
     * This is null in ItemShopCartProductsBindingImpl, whose id table has no price_symbol entry.
     */
    @Nullable
    public final TextView priceSymbol;

    @NonNull
    public final ImageView swipeDelete;

    @NonNull
    public final com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout;

    @Nullable
    public final TextView title;

    /**
     * Subclasses pass views by position, so their arguments must follow this order.
     * _localFieldCount goes straight to ViewDataBinding, and both shown subclasses pass 0.
     */
    protected ItemShopCartProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView add
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , android.widget.ImageView imageView6
        , View linearLayoutCompat
        , androidx.constraintlayout.widget.ConstraintLayout linearLayoutCompat4
        , androidx.appcompat.widget.AppCompatImageView minus
        , TextView number
        , TextView price
        , TextView priceSymbol
        , ImageView swipeDelete
        , com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.imageView6 = imageView6;
        this.linearLayoutCompat = linearLayoutCompat;
        this.linearLayoutCompat4 = linearLayoutCompat4;
        this.minus = minus;
        this.number = number;
        this.price = price;
        this.priceSymbol = priceSymbol;
        this.swipeDelete = swipeDelete;
        this.swipeLayout = swipeLayout;
        this.title = title;
    }

    @NonNull
    public static ItemShopCartProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot true the row is added to root. With
        // false, root only provides layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCartProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShopCartProductsBinding>inflateInternal(inflater, R.layout.item_shop_cart_products, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopCartProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCartProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row comes back detached and no parent layout
        // params are generated for it.
        return androidx.databinding.ViewDataBinding.<ItemShopCartProductsBinding>inflateInternal(inflater, R.layout.item_shop_cart_products, null, false, component);
    }

    @NonNull
    public static ItemShopCartProductsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCartProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout the view came from, and the result is
        // then cast to this type.
        return (ItemShopCartProductsBinding)bind(component, view, R.layout.item_shop_cart_products);
    }
}
