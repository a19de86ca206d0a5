package ir.brabenix.zhivar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.brabenix.zhivar.R;

public abstract class RowChatMessageReciveBinding extends ViewDataBinding {
  @NonNull
  public final View chatMessageView;

  @NonNull
  public final AppCompatImageView imvMessageAvatar;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvUserName;

  protected RowChatMessageReciveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chatMessageView,
      AppCompatImageView imvMessageAvatar,
      LinearLayout llReply,
      LinearLayout messageLayout,
      TextView textMessageBody,
      TextView textMessageTime,
      TextView tvReplyName,
      TextView tvReplyText,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageView = chatMessageView;
    this.imvMessageAvatar = imvMessageAvatar;
    this.llReply = llReply;
    this.messageLayout = messageLayout;
    this.textMessageBody = textMessageBody;
    this.textMessageTime = textMessageTime;
    this.tvReplyName = tvReplyName;
    this.tvReplyText = tvReplyText;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowChatMessageReciveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_message_recive, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowChatMessageReciveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatMessageReciveBinding>inflateInternal(inflater, R.layout.row_chat_message_recive, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatMessageReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_chat_message_recive, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowChatMessageReciveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowChatMessageReciveBinding>inflateInternal(inflater, R.layout.row_chat_message_recive, null, false, component);
  }

  public static RowChatMessageReciveBinding bind(@NonNull View view) {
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
  public static RowChatMessageReciveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatMessageReciveBinding)bind(component, view, R.layout.row_chat_message_recive);
  }
}
