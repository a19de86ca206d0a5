/*
 * Gives typed access to the layout_load_state_footer resource, exposing its ImageView btnReload
 * and LottieAnimationView progressbar as public final fields assigned once in the constructor.
 * Callers get an instance through inflate, which creates a new view tree, or through bind, which
 * wraps a tree already inflated from this layout. The overloads that lack a component argument
 * forward DataBindingUtil's default component.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.brabenix.zhivar.R;

public abstract class LayoutLoadStateFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnReload;

  @NonNull
  public final LottieAnimationView progressbar;

  /**
   * The views arrive already located by a subclass, and this base class only stores them.
   */
  protected LayoutLoadStateFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnReload, LottieAnimationView progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.progressbar = progressbar;
  }

  @NonNull
  public static LayoutLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<LayoutLoadStateFooterBinding>inflateInternal(inflater, R.layout.layout_load_state_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadStateFooterBinding>inflateInternal(inflater, R.layout.layout_load_state_footer, null, false, component);
  }

  public static LayoutLoadStateFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadStateFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from layout_load_state_footer for the result to
    // cast to this type.
    return (LayoutLoadStateFooterBinding)bind(component, view, R.layout.layout_load_state_footer);
  }
}
