/*
 * Declares the typed binding for the tile template layout, exposing six non-null views. Among them
 * are a ShimmerFrameLayout holder and the LinearLayout content it wraps. Every inflate overload
 * goes through ViewDataBinding.inflateInternal with R.layout.row_tile_template; the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(), a null parent and no attach. bind wraps
 * a view that already exists. Subclasses pass the views in the constructor's parameter order,
 * which differs from the slot order they use internally.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.brabenix.zhivar.R;

public abstract class RowTileTemplateBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTopCardTileParent;

    @NonNull
    public final FrameLayout flUnderCardTileParent;

    @NonNull
    public final ImageView imvTileTemplate;

    /**
     * In RowTileTemplateBindingImpl this is slot 0, the layout's root view.
     */
    @NonNull
    public final LinearLayout llTileTemplate;

    @NonNull
    public final LinearLayout templateShimmerContent;

    /**
     * Declared as ShimmerFrameLayout, so the layout must put that widget under this id or the cast
     * in the subclass constructor fails.
     */
    @NonNull
    public final ShimmerFrameLayout templateShimmerHolder;

    protected RowTileTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout flTopCardTileParent, FrameLayout flUnderCardTileParent,
                                     ImageView imvTileTemplate, LinearLayout llTileTemplate,
                                     LinearLayout templateShimmerContent, ShimmerFrameLayout templateShimmerHolder) {
        // The base constructor runs first, so these fields are still unset during it.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTopCardTileParent = flTopCardTileParent;
        this.flUnderCardTileParent = flUnderCardTileParent;
        this.imvTileTemplate = imvTileTemplate;
        this.llTileTemplate = llTileTemplate;
        this.templateShimmerContent = templateShimmerContent;
        this.templateShimmerHolder = templateShimmerHolder;
    }

    @NonNull
    public static RowTileTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTileTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // The cast assumes the binding class produced for row_tile_template extends this type.
        return (RowTileTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_tile_template, null,
                false, component);
    }

    @NonNull
    public static RowTileTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and fills in only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTileTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowTileTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_tile_template, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowTileTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTileTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from row_tile_template.
        return (RowTileTemplateBinding)bind(component, view, R.layout.row_tile_template);
    }
}
