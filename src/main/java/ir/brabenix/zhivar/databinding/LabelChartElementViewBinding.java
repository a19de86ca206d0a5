/*
 * Holds typed references to the parent RelativeLayout and the label and value TextViews of
 * label_chart_element_view. The static inflate and bind factories return a binding for that
 * layout. The short overloads look up DataBindingUtil's default component and delegate to the
 * overloads marked deprecated, which pass the layout id on to ViewDataBinding.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class LabelChartElementViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLabelParent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Views are stored in parameter order; tvLabel and tvValue share a type, so a subclass passing
   * them swapped would still compile.
   */
  protected LabelChartElementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlLabelParent, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLabelParent = rlLabelParent;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  /**
   * With attachToRoot false, root only shapes layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LabelChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelChartElementViewBinding>inflateInternal(inflater, R.layout.label_chart_element_view, root, attachToRoot, component);
  }

  @NonNull
  public static LabelChartElementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated view stays detached and its layout_ attributes produce no
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static LabelChartElementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LabelChartElementViewBinding>inflateInternal(inflater, R.layout.label_chart_element_view, null, false, component);
  }

  public static LabelChartElementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two-argument form casts the result of ViewDataBinding.bind, which presumes the view was
   * inflated from label_chart_element_view.
   */
  @Deprecated
  public static LabelChartElementViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelChartElementViewBinding)bind(component, view, R.layout.label_chart_element_view);
  }
}
