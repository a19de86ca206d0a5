package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.brabenix.zhivar.R;

public abstract class FrgMessageBinding extends ViewDataBinding {
  @NonNull
  public final ViewLoadingBinding pvLoadingMsg;

  @NonNull
  public final RecyclerView rcMsgList;

  @NonNull
  public final SwipeRefreshLayout refreshMsg;

  protected FrgMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoadingBinding pvLoadingMsg,
      RecyclerView rcMsgList,
      SwipeRefreshLayout refreshMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvLoadingMsg = pvLoadingMsg;
    this.rcMsgList = rcMsgList;
    this.refreshMsg = refreshMsg;
  }

  @NonNull
  public static FrgMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMessageBinding>inflateInternal(inflater, R.layout.frg_message, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgMessageBinding>inflateInternal(inflater, R.layout.frg_message, null, false, component);
  }

  public static FrgMessageBinding bind(@NonNull View view) {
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
  public static FrgMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMessageBinding)bind(component, view, R.layout.frg_message);
  }
}
