/*
 * Holds a typed reference to the single ImageView of layout_container_slider_item and offers
 * static factories that inflate or bind that layout. The short overloads fetch DataBindingUtil's
 * default component and forward to the overloads marked deprecated, which pass the layout id to
 * ViewDataBinding.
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

import ir.brabenix.zhivar.R;

public abstract class LayoutContainerSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSlider;

  protected LayoutContainerSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
  }

  /**
   * root gives layout parameters; the view is added to it only when attachToRoot is true, so
   * adapters usually pass false.
   */
  @NonNull
  public static LayoutContainerSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContainerSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerSliderItemBinding>inflateInternal(inflater, R.layout.layout_container_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContainerSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the view is returned detached and without layout parameters from its
   * root element.
   */
  @Deprecated
  @NonNull
  public static LayoutContainerSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContainerSliderItemBinding>inflateInternal(inflater, R.layout.layout_container_slider_item, null, false, component);
  }

  public static LayoutContainerSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_container_slider_item.
   */
  @Deprecated
  public static LayoutContainerSliderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutContainerSliderItemBinding)bind(component, view, R.layout.layout_container_slider_item);
  }
}
