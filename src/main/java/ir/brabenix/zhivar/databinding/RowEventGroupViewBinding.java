/*
 * Base binding for the row_event_group_view layout; it holds a single title text view. The inflate
 * overloads pass the layout id to inflateInternal, with DataBindingUtil's default component when
 * none is given. The shortest overload inflates with no parent and no attaching. bind wraps an
 * already inflated view and casts the result.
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

public abstract class RowEventGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the title view it mapped; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected RowEventGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowEventGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root during inflation.
    return ViewDataBinding.<RowEventGroupViewBinding>inflateInternal(inflater, R.layout.row_event_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowEventGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row; the caller must add it to a parent.
    return ViewDataBinding.<RowEventGroupViewBinding>inflateInternal(inflater, R.layout.row_event_group_view, null, false, component);
  }

  public static RowEventGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEventGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from row_event_group_view.
    return (RowEventGroupViewBinding)bind(component, view, R.layout.row_event_group_view);
  }
}
