/*
 * Exposes the avatar, the name text and the online-state view of the item_member_search_row layout
 * as public final fields. The layout has no bindable variables, so callers fill these views by
 * hand. The inflate overloads create the layout and the bind overloads wrap an existing root. The
 * short overloads forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), and
 * those call into ViewDataBinding with R.layout.item_member_search_row.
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
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public abstract class ItemMemberSearchRowBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imvMessageAvatar;

  @NonNull
  public final TextView tvOnlineMemberName;

  @NonNull
  public final View viewOnlineState;

  /**
   * The views arrive already located by the concrete subclass. The fields are final, so each
   * binding stays tied to one inflated row.
   */
  protected ItemMemberSearchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imvMessageAvatar, TextView tvOnlineMemberName, View viewOnlineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMessageAvatar = imvMessageAvatar;
    this.tvOnlineMemberName = tvOnlineMemberName;
    this.viewOnlineState = viewOnlineState;
  }

  @NonNull
  public static ItemMemberSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; pass false when a container such as
    // a RecyclerView attaches the rows itself.
    return ViewDataBinding.<ItemMemberSearchRowBinding>inflateInternal(inflater, R.layout.item_member_search_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no layout parameters from a parent.
    return ViewDataBinding.<ItemMemberSearchRowBinding>inflateInternal(inflater, R.layout.item_member_search_row, null, false, component);
  }

  public static ItemMemberSearchRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberSearchRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view instead of inflating a new one.
    return (ItemMemberSearchRowBinding)bind(component, view, R.layout.item_member_search_row);
  }
}
