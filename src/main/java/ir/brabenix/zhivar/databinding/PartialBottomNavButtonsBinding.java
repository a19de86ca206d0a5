/*
 * Holds the five footer image buttons of partial_bottom_nav_buttons as final fields and offers
 * factories that inflate that layout or bind an existing view of it. A concrete subclass supplies
 * the buttons through the protected constructor. Each overload that lacks a component argument
 * adds DataBindingUtil's default component before delegating.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class PartialBottomNavButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFooterAnatomy;

  @NonNull
  public final ImageButton btnFooterBmr;

  @NonNull
  public final ImageButton btnFooterPlan;

  @NonNull
  public final ImageButton btnFooterShop;

  @NonNull
  public final ImageButton btnFooterStars;

  /**
   * The buttons are positional arguments, so a subclass must pass them in this exact order.
   */
  protected PartialBottomNavButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnFooterAnatomy, ImageButton btnFooterBmr,
      ImageButton btnFooterPlan, ImageButton btnFooterShop, ImageButton btnFooterStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFooterAnatomy = btnFooterAnatomy;
    this.btnFooterBmr = btnFooterBmr;
    this.btnFooterPlan = btnFooterPlan;
    this.btnFooterShop = btnFooterShop;
    this.btnFooterStars = btnFooterStars;
  }

  @NonNull
  public static PartialBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.partial_bottom_nav_buttons and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PartialBottomNavButtonsBinding>inflateInternal(inflater, R.layout.partial_bottom_nav_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static PartialBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<PartialBottomNavButtonsBinding>inflateInternal(inflater, R.layout.partial_bottom_nav_buttons, null, false, component);
  }

  public static PartialBottomNavButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialBottomNavButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a partial_bottom_nav_buttons inflation.
    return (PartialBottomNavButtonsBinding)bind(component, view, R.layout.partial_bottom_nav_buttons);
  }
}
