package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class TableChartElementViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flZoom;

  @NonNull
  public final RecyclerView rcMainAdp;

  @NonNull
  public final RecyclerView rcTitleAdp;

  @NonNull
  public final RelativeLayout rlLabelParent;

  protected TableChartElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent,
      FrameLayout flZoom,
      RecyclerView rcMainAdp,
      RecyclerView rcTitleAdp,
      RelativeLayout rlLabelParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.flZoom = flZoom;
    this.rcMainAdp = rcMainAdp;
    this.rcTitleAdp = rcTitleAdp;
    this.rlLabelParent = rlLabelParent;
  }

  @NonNull
  public static TableChartElementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_chart_element_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TableChartElementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableChartElementViewBinding>inflateInternal(inflater, R.layout.table_chart_element_view, root, attachToRoot, component);
  }

  @NonNull
  public static TableChartElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.table_chart_element_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TableChartElementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TableChartElementViewBinding>inflateInternal(inflater, R.layout.table_chart_element_view, null, false, component);
  }

  public static TableChartElementViewBinding bind(@NonNull View view) {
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
  public static TableChartElementViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableChartElementViewBinding)bind(component, view, R.layout.table_chart_element_view);
  }
}
