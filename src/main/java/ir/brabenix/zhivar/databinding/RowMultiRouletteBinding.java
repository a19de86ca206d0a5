/*
 * Typed handle for the row_multi_roulette layout, whose only bound view is the FrameLayout
 * llTileMultiRoll. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding to inflate
 * the layout or attach to an existing view, then return the concrete subclass.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

abstract public class RowMultiRouletteBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llTileMultiRoll;
    /**
     * The subclasses pass the layout's root view as llTileMultiRoll, so this field and getRoot()
     * refer to the same view.
     */
    protected RowMultiRouletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout llTileMultiRoll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTileMultiRoll = llTileMultiRoll;
    }

    @NonNull
    public static RowMultiRouletteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMultiRouletteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMultiRouletteBinding>inflateInternal(inflater, R.layout.row_multi_roulette, root, attachToRoot, component);
    }

    @NonNull
    public static RowMultiRouletteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMultiRouletteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller adds the returned root to a container before it is
        // laid out.
        return ViewDataBinding.<RowMultiRouletteBinding>inflateInternal(inflater, R.layout.row_multi_roulette, null, false, component);
    }

    @NonNull
    public static RowMultiRouletteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMultiRouletteBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowMultiRouletteBinding)bind(component, view, R.layout.row_multi_roulette);
    }
}
