package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anychart.AnyChartView;

import ir.brabenix.zhivar.R;

public abstract class BarChartElementViewBinding extends ViewDataBinding {
  @NonNull
  public final AnyChartView anyChartView;

  @NonNull
  public final FrameLayout flZoom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLabelParent;

  protected BarChartElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnyChartView anyChartView,
      FrameLayout flZoom,
      ProgressBar progressBar,
      RelativeLayout rlLabelParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyChartView = anyChartView;
    this.flZoom = flZoom;
    this.progressBar = progressBar;
    this.rlLabelParent = rlLabelParent;
  }

  @NonNull
  public static BarChartElementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bar_chart_element_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BarChartElementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarChartElementViewBinding>inflateInternal(inflater, R.layout.bar_chart_element_view, root, attachToRoot, component);
  }

  @NonNull
  public static BarChartElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bar_chart_element_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BarChartElementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BarChartElementViewBinding>inflateInternal(inflater, R.layout.bar_chart_element_view, null, false, component);
  }

  public static BarChartElementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BarChartElementViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarChartElementViewBinding)bind(component, view, R.layout.bar_chart_element_view);
  }
}
