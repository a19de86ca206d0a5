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
 * Binding for R.layout.chart_bottom_sheet_view, exposing only its FrameLayout flParent.
 */
public abstract class ChartBottomSheetViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  /**
   * Stores the one view passed by the generated subclass.
   */
  protected ChartBottomSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
  }

  /**
   * When attachToRoot is true, root must not be null, since there is nothing to attach to
   * otherwise.
   */
  @NonNull
  public static ChartBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chart_bottom_sheet_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChartBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartBottomSheetViewBinding>inflateInternal(inflater, R.layout.chart_bottom_sheet_view, root, attachToRoot, component);
  }

  /**
   * Without a parent the root view's layout parameters are not applied until it is added to a
   * container.
   */
  @NonNull
  public static ChartBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chart_bottom_sheet_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChartBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChartBottomSheetViewBinding>inflateInternal(inflater, R.layout.chart_bottom_sheet_view, null, false, component);
  }

  /**
   * Reuses an existing view from chart_bottom_sheet_view instead of inflating a new one.
   */
  public static ChartBottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChartBottomSheetViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChartBottomSheetViewBinding)bind(component, view, R.layout.chart_bottom_sheet_view);
  }
}
