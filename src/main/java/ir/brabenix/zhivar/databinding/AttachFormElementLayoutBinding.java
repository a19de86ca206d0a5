package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.brabenix.zhivar.R;

public abstract class AttachFormElementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcAttachFormElement;

  @NonNull
  public final TextView tvFormLabel;

  protected AttachFormElementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcAttachFormElement,
      TextView tvFormLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcAttachFormElement = rcAttachFormElement;
    this.tvFormLabel = tvFormLabel;
  }

  @NonNull
  public static AttachFormElementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attach_form_element_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AttachFormElementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachFormElementLayoutBinding>inflateInternal(inflater, R.layout.attach_form_element_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AttachFormElementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.attach_form_element_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AttachFormElementLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AttachFormElementLayoutBinding>inflateInternal(inflater, R.layout.attach_form_element_layout, null, false, component);
  }

  public static AttachFormElementLayoutBinding bind(@NonNull View view) {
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
  public static AttachFormElementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttachFormElementLayoutBinding)bind(component, view, R.layout.attach_form_element_layout);
  }
}
