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

/**
 * Binding for R.layout.chart_row_item_view; like the bottom sheet binding it exposes only
 * flParent.
 */
public abstract class ChartRowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  /**
   * Receives flParent from ChartRowItemViewBindingImpl, which takes it from slot 0 of the mapped
   * views.
   */
  protected ChartRowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
  }

  /**
   * Root is used for layout parameters and, if attachToRoot is true, as the parent the row is
   * added to.
   */
  @NonNull
  public static ChartRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chart_row_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChartRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartRowItemViewBinding>inflateInternal(inflater, R.layout.chart_row_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to place the row in a container.
   */
  @NonNull
  public static ChartRowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chart_row_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChartRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChartRowItemViewBinding>inflateInternal(inflater, R.layout.chart_row_item_view, null, false, component);
  }

  /**
   * The view must be the root of a chart_row_item_view layout.
   */
  public static ChartRowItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChartRowItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChartRowItemViewBinding)bind(component, view, R.layout.chart_row_item_view);
  }
}
