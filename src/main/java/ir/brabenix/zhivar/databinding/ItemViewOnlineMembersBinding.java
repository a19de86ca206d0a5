/*
 * Holds typed references to the avatar, name label and online-state views of the
 * item_view_online_members layout. Its static factories inflate or bind that layout and return the
 * binding. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the overloads marked deprecated, which hand the layout id to ViewDataBinding. A
 * concrete subclass supplies the views to the protected constructor, which stores each one once in
 * a final field.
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

public abstract class ItemViewOnlineMembersBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imvMessageAvatar;

  @NonNull
  public final TextView tvOnlineMemberName;

  @NonNull
  public final View viewOnlineState;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemViewOnlineMembersBindingLdltrImpl
   * passes 0 because it observes no fields.
   */
  protected ItemViewOnlineMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imvMessageAvatar, TextView tvOnlineMemberName, View viewOnlineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvMessageAvatar = imvMessageAvatar;
    this.tvOnlineMemberName = tvOnlineMemberName;
    this.viewOnlineState = viewOnlineState;
  }

  /**
   * As with LayoutInflater, root only supplies layout parameters when attachToRoot is false, so an
   * adapter can pass its parent and add the view itself later.
   */
  @NonNull
  public static ItemViewOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewOnlineMembersBinding>inflateInternal(inflater, R.layout.item_view_online_members, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewOnlineMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no root, the new view has no parent and the layout_ attributes of its root element are
   * not turned into layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemViewOnlineMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewOnlineMembersBinding>inflateInternal(inflater, R.layout.item_view_online_members, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument form assumes the view
   * came from item_view_online_members.
   */
  public static ItemViewOnlineMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewOnlineMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewOnlineMembersBinding)bind(component, view, R.layout.item_view_online_members);
  }
}
