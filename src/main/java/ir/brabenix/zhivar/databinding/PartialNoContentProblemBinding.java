package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class PartialNoContentProblemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContentRetry;

  protected PartialNoContentProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContentRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContentRetry = btnContentRetry;
  }

  @NonNull
  public static PartialNoContentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.partial_no_content_problem, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PartialNoContentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialNoContentProblemBinding>inflateInternal(inflater, R.layout.partial_no_content_problem, root, attachToRoot, component);
  }

  @NonNull
  public static PartialNoContentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.partial_no_content_problem, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PartialNoContentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartialNoContentProblemBinding>inflateInternal(inflater, R.layout.partial_no_content_problem, null, false, component);
  }

  public static PartialNoContentProblemBinding bind(@NonNull View view) {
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
  public static PartialNoContentProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialNoContentProblemBinding)bind(component, view, R.layout.partial_no_content_problem);
  }
}
