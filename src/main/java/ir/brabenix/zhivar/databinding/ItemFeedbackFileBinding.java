package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ItemFeedbackFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @Bindable
  protected Object mFile;

  protected ItemFeedbackFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  public abstract void setFile(@Nullable Object file);

  @Nullable
  public Object getFile() {
    return mFile;
  }

  @NonNull
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feedback_file, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackFileBinding>inflateInternal(inflater, R.layout.item_feedback_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_feedback_file, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackFileBinding>inflateInternal(inflater, R.layout.item_feedback_file, null, false, component);
  }

  public static ItemFeedbackFileBinding bind(@NonNull View view) {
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
  public static ItemFeedbackFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackFileBinding)bind(component, view, R.layout.item_feedback_file);
  }
}
