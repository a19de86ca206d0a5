/*
 * Gives typed access to the product details description layout, whose single bound view is
 * txtDescription. The static inflate methods create the layout and its binding together, while
 * bind wraps a view already inflated from that layout. Each overload without a component argument
 * forwards DataBindingUtil's default component to the overload that takes one.
 */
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

public abstract class FragmentProductDetailsDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDescription;

  /**
   * Called by the generated implementation once it has found txtDescription; _localFieldCount goes
   * to ViewDataBinding for its observable field tracking.
   */
  protected FragmentProductDetailsDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static FragmentProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsDescriptionBinding>inflateInternal(inflater, R.layout.fragment_product_details_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentProductDetailsDescriptionBinding>inflateInternal(inflater, R.layout.fragment_product_details_description, null, false, component);
  }

  public static FragmentProductDetailsDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentProductDetailsDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_product_details_description, since the result is cast to
    // this binding type.
    return (FragmentProductDetailsDescriptionBinding)bind(component, view, R.layout.fragment_product_details_description);
  }
}
