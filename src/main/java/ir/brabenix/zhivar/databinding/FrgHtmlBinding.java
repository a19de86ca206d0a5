package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class FrgHtmlBinding extends ViewDataBinding {
  @NonNull
  public final ViewLoadingBinding pvHtmlLoad;

  @NonNull
  public final TextView tvHtmlContent;

  protected FrgHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLoadingBinding pvHtmlLoad,
      TextView tvHtmlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvHtmlLoad = pvHtmlLoad;
    this.tvHtmlContent = tvHtmlContent;
  }

  @NonNull
  public static FrgHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_html, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHtmlBinding>inflateInternal(inflater, R.layout.frg_html, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_html, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgHtmlBinding>inflateInternal(inflater, R.layout.frg_html, null, false, component);
  }

  public static FrgHtmlBinding bind(@NonNull View view) {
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
  public static FrgHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHtmlBinding)bind(component, view, R.layout.frg_html);
  }
}
