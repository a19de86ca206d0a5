/*
 * Exposes the chart view of the main_chart_view layout as a typed field and offers the usual
 * inflate and bind factories for that layout. Inflation and binding both go through
 * ViewDataBinding with R.layout.main_chart_view fixed. The instance returned is a subclass that
 * has already filled anyChartView.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class MainChartViewBinding extends ViewDataBinding {

    /**
     * The AnyChart widget from the inflated tree; it is set once in the constructor and never
     * replaced.
     */
    public final com.anychart.AnyChartView anyChartView;

    protected MainChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.anychart.AnyChartView anyChartView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anyChartView = anyChartView;
    }

    public static MainChartViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return MainChartViewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainChartViewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // When root is non-null its layout params are applied to the inflated view; attachToRoot
        // decides whether the view is also added to root.
        return ViewDataBinding.<MainChartViewBinding>inflateInternal(inflater, R.layout.main_chart_view, root, attachToRoot, bindingComponent);
    }

    public static MainChartViewBinding inflate(LayoutInflater inflater) {
        return MainChartViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainChartViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<MainChartViewBinding>inflateInternal(inflater, R.layout.main_chart_view, null, false, bindingComponent);
    }

    public static MainChartViewBinding bind(View view) {
        return MainChartViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainChartViewBinding bind(View view, Object bindingComponent) {
        return (MainChartViewBinding)bind(bindingComponent, view, R.layout.main_chart_view);
    }
}
