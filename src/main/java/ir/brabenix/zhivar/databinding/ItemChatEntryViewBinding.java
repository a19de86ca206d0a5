/*
 * Holds typed references to the views of the chat-entry row layout and provides static factories
 * that inflate or bind that layout and return a concrete binding. Each inflate or bind form
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * The twin resolves R.layout.item_chat_entry_view and casts the result to this type. No bindable
 * variable is declared here, so data reaches these views only through the public final fields.
 */
package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.mvvm.util.viewUtils.CircleImageView;

public abstract class ItemChatEntryViewBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor. The concrete subclass decides which
   * inflated view fills each one.
   */
  @NonNull
  public final View chatSeperator;

  @NonNull
  public final FrameLayout flUnreadCnt;

  @NonNull
  public final ImageView icGroupIndicator;

  @NonNull
  public final CircleImageView ivChatImage;

  @NonNull
  public final ImageView ivLaseMessageType;

  @NonNull
  public final LinearLayout llChatEntryCnt;

  @NonNull
  public final LinearLayout llChatInfo;

  @NonNull
  public final TextView tvChatLastMsgTime;

  @NonNull
  public final TextView tvChatUserName;

  @NonNull
  public final TextView tvLastChatMessage;

  @NonNull
  public final TextView unreadMsgCount;

  @NonNull
  public final View viewOnlineState;

  /**
   * _localFieldCount goes up to ViewDataBinding unchanged, and both shown subclasses pass 0. The
   * view arguments must arrive in exactly this parameter order.
   */
  protected ItemChatEntryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chatSeperator, FrameLayout flUnreadCnt, ImageView icGroupIndicator,
      CircleImageView ivChatImage, ImageView ivLaseMessageType, LinearLayout llChatEntryCnt,
      LinearLayout llChatInfo, TextView tvChatLastMsgTime, TextView tvChatUserName,
      TextView tvLastChatMessage, TextView unreadMsgCount, View viewOnlineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSeperator = chatSeperator;
    this.flUnreadCnt = flUnreadCnt;
    this.icGroupIndicator = icGroupIndicator;
    this.ivChatImage = ivChatImage;
    this.ivLaseMessageType = ivLaseMessageType;
    this.llChatEntryCnt = llChatEntryCnt;
    this.llChatInfo = llChatInfo;
    this.tvChatLastMsgTime = tvChatLastMsgTime;
    this.tvChatUserName = tvChatUserName;
    this.tvLastChatMessage = tvLastChatMessage;
    this.unreadMsgCount = unreadMsgCount;
    this.viewOnlineState = viewOnlineState;
  }

  @NonNull
  public static ItemChatEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ItemChatEntryViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_entry_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no parent layout parameters and is not attached.
    return (ItemChatEntryViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_entry_view, null, false, component);
  }

  @NonNull
  public static ItemChatEntryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatEntryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one. That view is expected to come from
    // item_chat_entry_view so that the cast holds.
    return (ItemChatEntryViewBinding)bind(component, view, R.layout.item_chat_entry_view);
  }
}
