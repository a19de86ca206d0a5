/*
 * Declares the typed view fields for the donut chart element layout and the static ways to obtain
 * them, either by inflating the layout fresh or by binding a view that is already inflated. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload passes this layout's resource ID to
 * ViewDataBinding, which creates the binding class for that layout.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import ir.brabenix.zhivar.R;

@SuppressWarnings("unchecked")
public abstract class DonutChartElementViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar anyChartView;

  @NonNull
  public final LinearLayout rlLabelParent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Called by a subclass with views it has already pulled from the layout; the local field count
   * goes to ViewDataBinding, and these references never change afterwards.
   */
  protected DonutChartElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar anyChartView, LinearLayout rlLabelParent, TextView tvLabel,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anyChartView = anyChartView;
    this.rlLabelParent = rlLabelParent;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static DonutChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonutChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DonutChartElementViewBinding>inflateInternal(inflater, R.layout.donut_chart_element_view, root, attachToRoot, component);
  }

  @NonNull
  public static DonutChartElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonutChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is returned unattached, and the caller
    // adds it wherever it is needed.
    return ViewDataBinding.<DonutChartElementViewBinding>inflateInternal(inflater, R.layout.donut_chart_element_view, null, false, component);
  }

  public static DonutChartElementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonutChartElementViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for the view.
    return (DonutChartElementViewBinding)bind(component, view, R.layout.donut_chart_element_view);
  }
}
