/*
 * Declares the typed binding for the shop-category shimmer item, holding an AppCompatImageView and
 * a TextView. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.shimmer_shop_category_item, and bind wraps a view already inflated from that layout.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent(), and the one-argument
 * inflate also uses a null parent and does not attach.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ShimmerShopCategoryItemBinding extends ViewDataBinding {

    /**
     * Typed as AppCompatImageView, so the layout must supply that class or a subclass for this id.
     */
    @NonNull
    public final AppCompatImageView shimmerImgShopCategory;

    @NonNull
    public final TextView shimmerNameShopCategory;

    protected ShimmerShopCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatImageView shimmerImgShopCategory, TextView shimmerNameShopCategory) {
        // Runs before the two view fields are assigned, so the base constructor cannot read them.
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerImgShopCategory = shimmerImgShopCategory;
        this.shimmerNameShopCategory = shimmerNameShopCategory;
    }

    @NonNull
    public static ShimmerShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShimmerShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // The cast holds only if the binding class produced for shimmer_shop_category_item extends
        // this type.
        return (ShimmerShopCategoryItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.shimmer_shop_category_item, null, false, component);
    }

    @NonNull
    public static ShimmerShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach flag are kept; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShimmerShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root's layout params are applied
        // without adding the view.
        return (ShimmerShopCategoryItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.shimmer_shop_category_item, root, attachToRoot, component);
    }

    @NonNull
    public static ShimmerShopCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShimmerShopCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout id, then casts it.
        return (ShimmerShopCategoryItemBinding)bind(component, view, R.layout.shimmer_shop_category_item);
    }
}
