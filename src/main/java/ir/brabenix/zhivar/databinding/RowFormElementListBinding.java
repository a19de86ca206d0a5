/*
 * Gives typed access to the one FrameLayout in the row_form_element_list layout. The inflate
 * overloads create that layout, and bind wraps a view already inflated from it. The variants
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take it.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowFormElementListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFormElement;

  /**
   * The subclass passes the FrameLayout it found in the view tree, and the field keeps it for the
   * binding's lifetime.
   */
  protected RowFormElementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFormElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFormElement = flFormElement;
  }

  @NonNull
  public static RowFormElementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFormElementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFormElementListBinding>inflateInternal(inflater, R.layout.row_form_element_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFormElementListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters wait until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFormElementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFormElementListBinding>inflateInternal(inflater, R.layout.row_form_element_list, null, false, component);
  }

  /**
   * The view must have been inflated from row_form_element_list to map to this binding type.
   */
  public static RowFormElementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFormElementListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFormElementListBinding)bind(component, view, R.layout.row_form_element_list);
  }
}
