package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class ChatCallElementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icCallStatus;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTime;

  protected ChatCallElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icCallStatus,
      TextView tvCallStatus,
      TextView tvCallTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCallStatus = icCallStatus;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTime = tvCallTime;
  }

  @NonNull
  public static ChatCallElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_call_element, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatCallElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatCallElementBinding>inflateInternal(inflater, R.layout.chat_call_element, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCallElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_call_element, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatCallElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatCallElementBinding>inflateInternal(inflater, R.layout.chat_call_element, null, false, component);
  }

  public static ChatCallElementBinding bind(@NonNull View view) {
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
  public static ChatCallElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatCallElementBinding)bind(component, view, R.layout.chat_call_element);
  }
}
