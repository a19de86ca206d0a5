package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class RowRecycleTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNoContent;

  @NonNull
  public final LinearLayout llTemplateFailure;

  @NonNull
  public final LinearLayout llTemplateLoading;

  @NonNull
  public final RecyclerView rcInnerTemplate;

  @NonNull
  public final TextView tvTemplateFailureTitle;

  protected RowRecycleTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNoContent,
      LinearLayout llTemplateFailure,
      LinearLayout llTemplateLoading,
      RecyclerView rcInnerTemplate,
      TextView tvTemplateFailureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNoContent = flNoContent;
    this.llTemplateFailure = llTemplateFailure;
    this.llTemplateLoading = llTemplateLoading;
    this.rcInnerTemplate = rcInnerTemplate;
    this.tvTemplateFailureTitle = tvTemplateFailureTitle;
  }

  @NonNull
  public static RowRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_recycle_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecycleTemplateBinding>inflateInternal(inflater, R.layout.row_recycle_template, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_recycle_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowRecycleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowRecycleTemplateBinding>inflateInternal(inflater, R.layout.row_recycle_template, null, false, component);
  }

  public static RowRecycleTemplateBinding bind(@NonNull View view) {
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
  public static RowRecycleTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRecycleTemplateBinding)bind(component, view, R.layout.row_recycle_template);
  }
}
